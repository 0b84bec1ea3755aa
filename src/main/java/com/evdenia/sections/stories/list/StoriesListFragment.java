/*
 * Lists the stories of one section passed in the arguments, with a search box in the options menu
 * for sections that allow it. onCreateView binds the views and reads the section, the favourites
 * flag and the title. It then builds a presenter for that section, sets up the adapter and starts
 * a load, and the presenter answers through onStoriesLoaded. Search text goes to the presenter on
 * every change and on submit, and closing the box reloads the full list. The presenter, the menu
 * and the background all read the section that readArguments sets.
 */
package com.evdenia.sections.stories.list;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.StoriesListPresenter;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.StoriesListView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.Story;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class StoriesListFragment extends BaseFragment implements StoriesListView {
    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;
    StoriesListCursorAdapter adapter;
    AppActivity activity;
    private final String tag = StoriesListFragment.class.getSimpleName();
    private StoriesListPresenter presenter;
    private Section section = null;
    private boolean favSection = false;
    private String screenTitle = null;
    SearchView searchView;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new StoriesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenTitle() {
        // The title comes from the section, not from screenTitle, and is empty while the section
        // is null.
        return section != null ? section.getTitle() : "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.optionmenu_search, menu);
        // Both menus are inflated into the same Menu, so the search item sits beside the common
        // app-link items.
        menuInflater.inflate(R.menu.optionmenu_app_links_common, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The search item is shown only for sections that carry the SEARCH_BAR tag; otherwise it
        // is hidden, no listeners are set and searchView stays null.
        boolean allowed = AppManager.getInstance().getAppFlowManager().hasSectionTag(section, "SEARCH_BAR");
        if (allowed) {
            searchItem.setVisible(true);
            searchView = (SearchView) searchItem.getActionView();
            searchView.setIconifiedByDefault(true);
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Reloads the section's stories to replace the search results; returning false
                    // lets SearchView run its own close handling.
                    refreshStories(false);
                    return false;
                }
            });
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Takes focus from the box; the text was already sent by onQueryTextChange
                    // while it was typed, and it is sent again here.
                    searchView.clearFocus();
                    presenter.search(query);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Each change runs a search, so the results follow the text as it is typed;
                    // returning true marks the event as handled.
                    presenter.search(newText);
                    return true;
                }
            });
        } else {
            searchItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void readArguments() {
        Bundle bundle = getArguments();
        // All three keys are optional: a missing section gives null, and the flag and the title
        // default to false and empty.
        section = bundle.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        favSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        screenTitle = bundle.getString("BUNDLE_KEY_SCREEN_TITLE", "");
    }

    private void setupAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.activity);
        recyclerView.setLayoutManager(mLayoutManager);

        this.adapter = new StoriesListCursorAdapter(this.activity, false, AdmobAdsModule.NativeAdType.MEDIUM);
        this.adapter.setOnItemClickListener(new StoriesListCursorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Story obj) {
                // Briefly disables the tapped row, then opens the story within this fragment's own
                // section.
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);
                presenter.openStory(section, obj);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStoriesLoaded(List<Story> items) {
        activity.hideProgress();
        // A null result keeps the earlier rows, while an empty list replaces them.
        if (items != null) {
            adapter.setItems(items);
            adapter.updateRecyclerView(recyclerView);
        }
        recyclerView.getSwipeToRefresh().setRefreshing(false);
        // The generic error message shows whenever the adapter ends up empty, including after a
        // successful load of zero stories.
        if (this.adapter.getItemCount() == 0) {
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_stories_list, container, false);
        this.activity = (AppActivity) getActivity();
        ButterKnife.bind(this, this.rootView);

        readArguments();

        // Hands the section and the favourites flag from the arguments to the presenter that loads
        // and opens the stories.
        this.presenter = new StoriesListPresenter(this.activity, section, this, favSection);

        setupAdapter();
        // Runs after setupAdapter because the results are put into the adapter.
        refreshStories(false);

        // The background image comes from the section argument, so this line depends on
        // readArguments having set it.
        AppManager.getInstance().getAppFlowManager().setSectionBackground(rootView, this.activity, section.getBgImageUrl());

        return this.rootView;

    }

    /**
     * Turns on the spinner and asks the presenter for the section's stories, and onStoriesLoaded
     * turns it off. Runs on first show and when the search box closes.
     */
    public void refreshStories(boolean resetPagination) {
        this.recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.loadStories();
    }

}
