package com.evdenia.sections.htmlpage.list;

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
import com.google.android.ads.support.e6;
import com.google.android.ads.support.ja_2;
import com.google.android.ads.support.p70;
import com.google.android.ads.support.w70;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

/**
 * Lists the pages of one section, with a search box shown only when the section allows it.
 */
public class HtmlPageListFragment extends ja_2 implements p70 {

    private final String logTag = HtmlPageListFragment.class.getSimpleName();
    SearchView searchView;
    ba activity;
    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;
    private w70 presenter = null;
    private HtmlPageListCursorAdapter adapter = null;
    private Section section = null;
    private boolean isFavSection = false;
    private String screenTitle = null;

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new HtmlPageListFragment();
        fragment.b2(bundle);

        return fragment;
    }

    private void setupRecyclerView() {
        // use a linear layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        // specify an adapter
        adapter = new HtmlPageListCursorAdapter(activity, false, AdmobAdsModule.NativeAdType.MEDIUM);
        adapter.setOnItemClickListener(new HtmlPageListCursorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final HtmlTemplatePage item) {
                e6.e().i().j(view, 5);

                presenter.n(section, item);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void S0(Bundle savedInstanceState) {
        super.S0(savedInstanceState);
        d2(true);
    }

    @Override
    public void V0(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.optionmenu_search, menu);
        menuInflater.inflate(R.menu.optionmenu_app_links_common, menu);

        final MenuItem menuItem = menu.findItem(R.id.action_search);

        // The search item is visible only when the check for "SEARCH_BAR" passes for this section.
        boolean canSearch = e6.e().b().p(section, "SEARCH_BAR");

        if (canSearch) {
            menuItem.setVisible(true);
            searchView = (SearchView) menuItem.getActionView();

            searchView.setIconifiedByDefault(true);
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    refresh(false);
                    // Closing the search reloads the full list. Returning false lets SearchView
                    // carry out its normal close.
                    return false;
                }
            });

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean a(String newText) {
                    presenter.o(newText);
                    return true;
                }

                @Override
                public boolean b(String query) {
                    // Clearing focus on submit hides the keyboard before the search runs.
                    searchView.clearFocus();
                    presenter.o(query);

                    return true;
                }
            });
        } else {
            menuItem.setVisible(false);
        }

        super.V0(menu, menuInflater);
    }

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        activity = (ba) O();
        ButterKnife.bind(this, view);

        loadArguments();
        // The section must be present, because W0 later reads section.getBgImageUrl() without a
        // null check.
        presenter = new w70(activity, section, this, false);

        setupRecyclerView();

        refresh(false);

        e6.e().b().u(view, activity, section.getBgImageUrl());

        return view;
    }

    @Override
    public boolean g1(MenuItem item) {
        return super.g1(item);
    }

    @Override
    public String q2() {
        return screenTitle;
    }

    public void loadArguments() {
        Bundle bundle = S();
        section = bundle.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        screenTitle = bundle.getString("BUNDLE_KEY_SCREEN_TITLE", "");
    }

    public void refresh(boolean isAlbum) {
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.g();
    }

    @Override
    public void z(List<HtmlTemplatePage> list) {
        activity.Q();

        // A null list keeps the previous items. An empty list is still passed to the adapter.
        if (list != null) {
            adapter.z(list);
            adapter.I(recyclerView);
        }

        recyclerView.getSwipeToRefresh().setRefreshing(false);

        // When nothing is shown, a generic error message is displayed rather than an empty-list
        // message.
        if (adapter.e() == 0) {
            activity.V(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
        }
    }
}
