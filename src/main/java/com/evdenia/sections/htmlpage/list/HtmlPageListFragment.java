/*
 * Lists the HTML pages of one section, with an optional search field in the toolbar. onCreateView
 * reads the section and title from the arguments, builds an HtmlPageListPresenter for that
 * section, sets up the adapter and starts loading; results come back through onPagesLoaded. Search
 * appears only when the section carries the SEARCH_BAR tag. Each text change or submit goes to
 * presenter.search, and closing the search field reloads the full list. Tapping a row opens it
 * through the presenter with this fragment's section.
 */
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

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.HtmlPageListView;
import com.google.android.ads.support.HtmlPageListPresenter;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class HtmlPageListFragment extends BaseFragment implements HtmlPageListView {

    private final String logTag = HtmlPageListFragment.class.getSimpleName();
    /**
     * Set only when the section allows search; it stays null otherwise.
     */
    SearchView searchView;
    AppActivity activity;
    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;
    private HtmlPageListPresenter presenter = null;
    private HtmlPageListCursorAdapter adapter = null;
    private Section section = null;
    private boolean isFavSection = false;
    private String screenTitle = null;

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new HtmlPageListFragment();
        fragment.setArguments(bundle);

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
                // Blocks further taps on this row for a short time, so one tap opens the page
                // once.
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);

                presenter.openPage(section, item);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the search and common menu items are created.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.optionmenu_search, menu);
        menuInflater.inflate(R.menu.optionmenu_app_links_common, menu);

        final MenuItem menuItem = menu.findItem(R.id.action_search);

        // Search is shown only for sections tagged SEARCH_BAR; for any other section the item is
        // hidden.
        boolean canSearch = AppManager.getInstance().getAppFlowManager().hasSectionTag(section, "SEARCH_BAR");

        if (canSearch) {
            menuItem.setVisible(true);
            // The action_search menu item must have a SearchView as its action view for the setup
            // below to work.
            searchView = (SearchView) menuItem.getActionView();

            searchView.setIconifiedByDefault(true);
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Reloads the unfiltered list; returning false lets the SearchView collapse as
                    // usual.
                    refresh(false);
                    return false;
                }
            });

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    // Filters on every keystroke; returning true marks the change as handled.
                    presenter.search(newText);
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Clearing focus hides the keyboard once the query is submitted.
                    searchView.clearFocus();
                    presenter.search(query);

                    return true;
                }
            });
        } else {
            menuItem.setVisible(false);
        }

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, view);

        // Must run before the presenter is built and before setSectionBackground, which both read
        // section; a missing section fails at getBgImageUrl.
        loadArguments();
        presenter = new HtmlPageListPresenter(activity, section, this, false);

        setupRecyclerView();

        refresh(false);

        AppManager.getInstance().getAppFlowManager().setSectionBackground(view, activity, section.getBgImageUrl());

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenTitle() {
        // Taken from the arguments, or empty when the key is missing.
        return screenTitle;
    }

    public void loadArguments() {
        Bundle bundle = getArguments();
        section = bundle.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        screenTitle = bundle.getString("BUNDLE_KEY_SCREEN_TITLE", "");
    }

    public void refresh(boolean isAlbum) {
        // The swipe spinner stays on until onPagesLoaded turns it off.
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.loadPages();
    }

    @Override
    public void onPagesLoaded(List<HtmlTemplatePage> list) {
        activity.hideProgress();

        // A null list leaves the adapter's current items in place.
        if (list != null) {
            adapter.setItems(list);
            adapter.updateRecyclerView(recyclerView);
        }

        recyclerView.getSwipeToRefresh().setRefreshing(false);

        // An empty section is reported with the generic error message, not a "no content" message.
        if (adapter.getItemCount() == 0) {
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
        }
    }
}
