/*
 * Lists the WebUrls of one Section, with optional search. onCreateView reads the section,
 * favourites flag and title from the arguments and builds a presenter from them. It sets up the
 * recycler, starts loadData and applies the section's background image. The presenter returns
 * results through showWebUrls. The search box is shown only for sections tagged "SEARCH_BAR". Each
 * keystroke and each submit goes to presenter.search, and closing the box reloads the full list.
 */
package com.evdenia.sections.weburl.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.WebUrlListPresenter;
import com.google.android.ads.support.WebUrlListView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class WebUrlListFragment extends BaseFragment implements WebUrlListView {
    private final String logTag = "WebUrlListFragment";
    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;
    AppActivity activity;
    SearchView searchView;
    private WebUrlListPresenter presenter = null;
    private WebUrlListCursorAdapter adapter = null;
    private Section section = null;
    private boolean isFavSection = false;
    private String screenTitle = null;

    public WebUrlListFragment() {

    }

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new WebUrlListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        // adapter
        adapter = new WebUrlListCursorAdapter(activity, false, AdmobAdsModule.NativeAdType.MEDIUM);
        adapter.setOnItemClickListener(new WebUrlListCursorAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, WebUrl item) {
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);
                // Opens the item with this fragment's own section, not one looked up from the
                // item.
                presenter.openWebUrl(section, item);
            }
        });
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void showWebUrls(List<WebUrl> results) {
        activity.hideProgress();
        // Null results leave the previous rows in place. A non-null empty list replaces them and
        // leads to the message below.
        if (results != null) {
            adapter.setItems(results);
            adapter.updateRecyclerView(recyclerView);
        }
        recyclerView.getSwipeToRefresh().setRefreshing(false);
        // An empty list here means the load or search returned no rows, and it is shown with the
        // something_went_wrong string.
        if (adapter.getItemCount() == 0)
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_search, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);

        // The search item is shown only when the section carries the "SEARCH_BAR" tag.
        boolean shouldShowSearch = AppManager.getInstance().getAppFlowManager().hasSectionTag(section, "SEARCH_BAR");
        if (shouldShowSearch) {
            searchMenuItem.setVisible(true);
            //initiate search
            searchView = (SearchView) searchMenuItem.getActionView();
            // The search box starts collapsed to its icon.
            searchView.setIconifiedByDefault(true);
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Closing the search reloads the section's full list through loadData.
                    refresh(false);
                    // Returning false lets SearchView carry out its usual close handling after the
                    // reload starts.
                    return false; // default behaviour
                }
            });
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Clearing focus first takes focus away from the query field before the search
                    // runs.
                    searchView.clearFocus();
                    presenter.search(query);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Searches on every keystroke, including the empty string left after the user
                    // deletes all the text.
                    presenter.search(newText);
                    return true;
                }
            });
        } else {
            searchMenuItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragLayout = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, fragLayout);

        // Must run first, because the presenter and the background both need section.
        readArguments(); // read input params
        presenter = new WebUrlListPresenter(activity, section, this, isFavSection);
        setupRecyclerView();
        refresh(false);
        // section is dereferenced here, so a missing BUNDLE_KEY_CURRENT_SECTION argument makes
        // this line throw.
        AppManager.getInstance().getAppFlowManager().setSectionBackground(fragLayout, activity, section.getBgImageUrl());
        return fragLayout;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; every selection goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenTitle() {
        return screenTitle;
    }

    public void readArguments() {
        Bundle b = getArguments();
        section = b.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        isFavSection = b.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        screenTitle = b.getString("BUNDLE_KEY_SCREEN_TITLE", "");
    }

    public void refresh(boolean isManualRefresh) {
        // The spinner stays on until showWebUrls turns it off.
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.loadData();
    }

}
