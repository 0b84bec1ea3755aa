package com.evdenia.sections.contacts.list;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * The liked contacts of every section (id 126). A tap opens the contact with its own section; the
 * list reloads when the details screen reports a like change.
 */
public class FavContactListFragment extends BaseFragment implements ContactListView {

    SuperRecyclerView recyclerView;
    private ContactListPresenter presenter;
    private ContactListAdapter adapter;
    private String screenTitle;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new FavContactListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        recyclerView = rootView.findViewById(R.id.RecyclerView_quotes);
        screenTitle = getArguments().getString("BUNDLE_KEY_SCREEN_TITLE", getString(R.string.contacts));

        presenter = new ContactListPresenter(activity, null, this, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ContactListAdapter(activity, false, AdmobAdsModule.NativeAdType.MEDIUM);
        adapter.setOnItemClickListener((view, contact) -> {
            AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);
            Section section = AppManager.getInstance().getDataModule().getSectionByUuid(contact.getSectionUuid());
            presenter.openContact(section, contact);
        });
        recyclerView.setAdapter(adapter);
        refresh();
        AppManager.getInstance().getAppFlowManager().setAppBackground(rootView, activity);

        activity.setActivityResultCallback(result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null
                    && result.getData().getBooleanExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", false)) {
                refresh();
            }
        });
        return rootView;
    }

    @Override
    public void onContactsLoaded(List<Contact> contacts) {
        activity.hideProgress();
        // Null and empty both clear the list, so an unliked contact disappears.
        if (contacts != null && contacts.size() > 0) {
            adapter.setItems(contacts);
        } else {
            adapter.clear();
        }
        adapter.updateRecyclerView(recyclerView);
        recyclerView.getSwipeToRefresh().setRefreshing(false);
        if (adapter.getItemCount() == 0) {
            activity.showMessage(recyclerView, getString(R.string.fav_contact_list_content_not_found));
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.liked_) + screenTitle;
    }

    private void refresh() {
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.loadFavourites();
    }
}
