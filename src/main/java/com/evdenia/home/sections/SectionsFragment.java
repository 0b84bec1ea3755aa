/*
 * Shows the sections of a menu as a list with an optional search box and acts as the view of a
 * sections presenter. onCreateView binds the views, reads the screen title and menu from the
 * arguments, builds the adapter, then creates the presenter with that menu and starts loading. The
 * refresh spinner stays on until the presenter calls showSections. Row clicks and search text go
 * to the presenter. The search listener uses the presenter field, so that field has to be set
 * before a query is typed.
 */
package com.evdenia.home.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.google.android.ads.support.SectionsPresenter;
import com.google.android.ads.support.SectionsView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class SectionsFragment extends BaseFragment implements SectionsView {
    private final String tag = "SectionsFragment";
    /***
     * UI elements
     */
    @BindView(R.id.RecyclerView_sections)
    SuperRecyclerView recyclerView;

    SearchView searchView;

    AppActivity activity;
    SectionsAdapter adapter;

    View rootView;
    private SectionsPresenter presenter;
    private String screenTitle = null;
    private Menu menu = null;

    /**
     * A null bundle is replaced by an empty one so loadArguments can read from it. With an empty
     * bundle the title becomes "" and the menu null.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new SectionsFragment();
        if (bundle == null) bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs activity to be set and recyclerView to be bound first. The click callback reads
     * presenter only when a row is clicked, so creating the presenter after this method is fine.
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Single-pane layout with one medium native ad at the bottom of the list.
        adapter = new SectionsAdapter(activity, false, AdmobAdsModule.NativeAdType.ONE_MEDIUM_AD_AT_BOTTOM);
        adapter.setOnItemClickListener(new SectionsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Section section) {
                presenter.onItemClick(itemView, section);
            }
        });
        recyclerView.setAdapter(adapter);
    }   //setupRecyclerView

/*************** Lifecycle *****************/

    //Adding a Search option to the Action Bar & searchView.setOnQueryTextListener
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked for this fragment, and the search
        // item is not added.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_search, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The search item is visible only when the current menu has the SEARCH_BAR tag. The query
        // listener below is attached even when the item is hidden.
        if (AppManager.getInstance().getAppFlowManager().hasMenuTag(AppManager.getInstance().getDataModule().getCurrentMenu(), "SEARCH_BAR")) {
            searchMenuItem.setVisible(true);
        } else {
            searchMenuItem.setVisible(false);
        }
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Searches again on every text change, including when the text is cleared.
                // Returning true marks the event as handled.
                presenter.search(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Takes focus away from the search field on submit, then runs the same search as
                // for typed text.
                searchView.clearFocus();
                presenter.search(query);
                return true;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_quotes_sections, container, false);
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, rootView);
        // Must run before the presenter is built, because the presenter is given the menu read
        // here.
        loadArguments();
        setupRecyclerView();
        presenter = new SectionsPresenter(activity, menu, this);
        presenter.load();

        // Turned off again in showSections once the presenter returns a result.
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        AppManager.getInstance().getAppFlowManager().setMenuBackground(rootView, activity);
        return rootView;
    }   //onCreateView


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenTitle() {
        App app = AppManager.getInstance().getDataModule().getApp();
        if (app != null && app.getItemCount() == 1) { //if only 1 item is assigned to the section, show title as app title
            return app.getTitle();
        } else {
            // Uses the data module's current menu, not the menu field read from the arguments.
            Menu menu = AppManager.getInstance().getDataModule().getCurrentMenu();
            if (menu != null) {
                return menu.getTitle();
            } else {
                return "Sleep Relaxing Music: meditation,relaxing sounds";
            }
        }
    }

    @Override
    public void showSections(List<Section> sections) {
        // The progress indicator is hidden for every result, null or not.
        activity.hideProgress();
        // A null result keeps the items already shown; an empty search result clears the list.
        if (sections != null) {
            adapter.setItems(sections);
            adapter.updateRecyclerView(recyclerView);
        }
        recyclerView.getSwipeToRefresh().setRefreshing(false);
        // Tests the adapter's count, not the list passed in. A null result while items are already
        // shown therefore shows no message.
        if (adapter.getItemCount() == 0) {
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
        }
    }

    public void loadArguments() {
        Bundle bundle = getArguments();
        // getArguments is expected to be non-null, which newInstance ensures. A missing title
        // falls back to "" and a missing menu to null.
        screenTitle = bundle.getString("BUNDLE_KEY_SCREEN_TITLE", "");
        menu = bundle.getParcelable("BUNDLE_KEY_MENU");
    }
}   //SectionsFragment
