package com.evdenia.sections.contacts.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdenia.dtos.entity.Contact;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.ContactListPresenter;
import com.google.android.ads.support.ContactListView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.List;

/**
 * The contacts of one section (id 113), with a search box when the section allows it; a tap opens
 * the contact's details.
 */
public class ContactListFragment extends BaseFragment implements ContactListView {

    SuperRecyclerView recyclerView;
    private ContactListPresenter presenter;
    private ContactListAdapter adapter;
    private Section section;
    private boolean isFavSection;
    private String screenTitle;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new ContactListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        recyclerView = rootView.findViewById(R.id.RecyclerView_quotes);
        Bundle args = getArguments();
        section = args.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        isFavSection = args.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        screenTitle = args.getString("BUNDLE_KEY_SCREEN_TITLE", "");

        presenter = new ContactListPresenter(activity, section, this, isFavSection);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ContactListAdapter(activity, true, AdmobAdsModule.NativeAdType.SMALL);
        adapter.setOnItemClickListener((view, contact) -> {
            AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);
            presenter.openContact(section, contact);
        });
        recyclerView.setAdapter(adapter);
        refresh();
        AppManager.getInstance().getAppFlowManager().setSectionBackground(rootView, activity, section.getBgImageUrl());
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_search, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (AppManager.getInstance().getAppFlowManager().hasSectionTag(section, "SEARCH_BAR")) {
            searchItem.setVisible(true);
            final SearchView searchView = (SearchView) searchItem.getActionView();
            searchView.setIconifiedByDefault(true);
            searchView.setOnCloseListener(() -> {
                refresh();
                return false;
            });
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchView.clearFocus();
                    presenter.search(query);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    presenter.search(newText);
                    return true;
                }
            });
        } else {
            searchItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onContactsLoaded(List<Contact> contacts) {
        activity.hideProgress();
        // A failed load (null) keeps what is shown; a search with no match empties the list.
        if (contacts != null) {
            adapter.setItems(contacts);
            adapter.updateRecyclerView(recyclerView);
        }
        recyclerView.getSwipeToRefresh().setRefreshing(false);
        if (adapter.getItemCount() == 0) {
            activity.showMessage(recyclerView, getString(R.string.something_went_wrong));
        }
    }

    @Override
    public String getScreenTitle() {
        return screenTitle;
    }

    private void refresh() {
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.loadContacts();
    }
}
