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

import com.google.android.ads.support.ba;
import com.google.android.ads.support.cg1;
import com.google.android.ads.support.e6;
import com.google.android.ads.support.ja_2;
import com.google.android.ads.support.vf1;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.Story;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

/**
 * Lists the stories of one section, with optional search in the toolbar.
 */
public class StoriesListFragment extends ja_2 implements vf1 {
    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;
    StoriesListCursorAdapter adapter;
    ba activity;
    private final String tag = StoriesListFragment.class.getSimpleName();
    private cg1 presenter;
    private Section section = null;
    private boolean favSection = false;
    private String screenTitle = null;
    SearchView searchView;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new StoriesListFragment();
        fragment.b2(args);
        return fragment;
    }

    @Override
    public String q2() {
        // Empty until the arguments have been read in view creation.
        return section != null ? section.getTitle() : "";
    }

    @Override
    public void S0(Bundle savedInstanceState) {
        super.S0(savedInstanceState);
        // Required for this fragment's menu to be built.
        d2(true);
    }

    @Override
    public void V0(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.optionmenu_search, menu);
        menuInflater.inflate(R.menu.optionmenu_app_links_common, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Search is shown only when the section allows the search bar; otherwise the item stays
        // hidden.
        boolean allowed = e6.e().b().p(section, "SEARCH_BAR");
        if (allowed) {
            searchItem.setVisible(true);
            searchView = (SearchView) searchItem.getActionView();
            searchView.setIconifiedByDefault(true);
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Closing search reloads the full section list, discarding the filtered
                    // result.
                    refreshStories(false);
                    // Returning false keeps the default close behaviour of the view.
                    return false;
                }
            });
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Clearing focus hides the keyboard after the search is submitted.
                    searchView.clearFocus();
                    presenter.p(query);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Every keystroke triggers a new search, so the results follow the text as it
                    // is typed.
                    presenter.p(newText);
                    return true;
                }
            });
        } else {
            searchItem.setVisible(false);
        }
        super.V0(menu, menuInflater);
    }

    @Override
    public boolean g1(MenuItem item) {
        return super.g1(item);
    }

    public void readArguments() {
        Bundle bundle = S();
        // The section may be null if the key is missing, which later dereferences would not
        // survive.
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
                e6.e().i().j(view, 5);
                presenter.o(section, obj);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void D(List<Story> items) {
        activity.Q();
        // A null result keeps the current rows; an empty list replaces them.
        if (items != null) {
            adapter.z(items);
            adapter.I(recyclerView);
        }
        recyclerView.getSwipeToRefresh().setRefreshing(false);
        // A count of zero shows a generic error, since a section is expected to contain stories.
        if (this.adapter.e() == 0) {
            activity.V(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
        }
    }

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.i0 = inflater.inflate(R.layout.fragment_stories_list, container, false);
        this.activity = (ba) O();
        ButterKnife.bind(this, this.i0);

        // Must run before the presenter is built, because the presenter takes the section and
        // favourites flag read here.
        readArguments();

        this.presenter = new cg1(this.activity, section, this, favSection);

        setupAdapter();
        refreshStories(false);

        // Uses the section's background image, so a null section fails here.
        e6.e().b().u(i0, this.activity, section.getBgImageUrl());

        return this.i0;

    }

    /**
     * The flag is not read; every call reloads the section's stories.
     */
    public void refreshStories(boolean resetPagination) {
        this.recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.h();
    }

}
