/*
 * Shows the menus loaded by MenuListPresenter as one RecyclerView list through ListMenuAdapter.
 * onCreateView binds the views, builds the presenter and the adapter, starts a load and turns on
 * the refresh spinner. The presenter answers through showMenus, which swaps in the new items,
 * stops the spinner and shows a message when the list ends up empty. Item clicks and search work
 * as in MenuListWithTopBtnRowFragment: clicks go to presenter.onMenuClick, typing searches, and
 * closing the search field reloads the list.
 */
package com.evdenia.home.landing.verticalmenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.MenuListPresenter;
import com.google.android.ads.support.MenuListView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class MenuListFragment extends BaseFragment implements MenuListView {

    private final String tag = "MenuListFragment";

    View rootView;
    AppActivity activity;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    ListMenuAdapter adapter;
    SearchView searchView;

    private MenuListPresenter presenter;

    public MenuListFragment() {}

    public static MenuListFragment newInstance(Bundle args) {
        MenuListFragment fragment = new MenuListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // the fragment adds its own options menu
        setHasOptionsMenu(true);
    }

    /**
     * Must run before loadMenus, because showMenus writes to adapter and would fail while it is
     * null.
     */
    private void setupRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        recyclerView.setLayoutManager(layoutManager);

        // The arguments go to BaseRecyclerAdapter as its swipe-to-refresh flag and list ad type.
        adapter = new ListMenuAdapter(activity, false, AdmobAdsModule.NativeAdType.MEDIUM);
        adapter.setItemClickListener(new ListMenuAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, Menu menu) {
                // The clicked row's view and menu go to the presenter, as the buttons do in the
                // other fragment.
                presenter.onMenuClick(view, menu);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_menu_list, container, false);
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, rootView);

        presenter = new MenuListPresenter(activity, AppManager.getInstance(), this);
        setupRecyclerView();

        // load the menus
        presenter.loadMenus();


        // The spinner is turned on after the load is requested and turned off in showMenus.
        recyclerView.getSwipeToRefresh().setRefreshing(true);


        AppManager.getInstance().getAppFlowManager().setAppBackground(rootView, activity);

        return rootView;
    }


    @Override
    public void showMenus(List<Menu> data) {
        activity.hideProgress();

        // Null data keeps the current rows, but the spinner is still stopped and the empty check
        // below still runs.
        if (data != null) {
            // setItems replaces the rows, so search or reload results do not pile up.
            adapter.setItems(data);

            adapter.updateRecyclerView(recyclerView);
        }

        recyclerView.getSwipeToRefresh().setRefreshing(false);
        // for empty view
        if (adapter.getItemCount() == 0 ) {
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
        }
    }


    /** SEARCH VIEW HANDLE **/
    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);

        com.evdenia.dtos.entity.Menu appMenu = AppManager.getInstance().getDataModule().getCurrentMenu();
        // The search item is shown, and its listeners set, only for a current menu tagged
        // SEARCH_BAR.
        if (AppManager.getInstance().getAppFlowManager().hasMenuTag(appMenu, "SEARCH_BAR")) {
            searchItem.setVisible(true);
            searchView = (SearchView) searchItem.getActionView();

            searchView.setIconifiedByDefault(true);

            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Closing the search reloads all menus; returning false lets SearchView do its
                    // own clear and collapse.
                    presenter.loadMenus();
                    return false;
                }
            });
            searchView.setOnQueryTextListener(
                    new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextChange(String query) {
                            // Every text change runs a search, so the list follows typing.
                            presenter.searchMenus(query);
                            return true;
                        }

                        @Override
                        public boolean onQueryTextSubmit(String query) {
                            // Submitting drops focus from the field, then sends the same query
                            // again.
                            searchView.clearFocus();
                            presenter.searchMenus(query);
                            return true;
                        }
                    }
            );

        } else {
            searchItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // hide the search item unless the current menu has the search bar tag
    @Override
    public void onPrepareOptionsMenu(android.view.Menu menu) {
        com.evdenia.dtos.entity.Menu appMenu = AppManager.getInstance().getDataModule().getCurrentMenu();
        // Read again on each preparation, so a change of current menu hides the item; this never
        // shows it.
        if (!AppManager.getInstance().getAppFlowManager().hasMenuTag(appMenu, "SEARCH_BAR")) {
            (menu.findItem(R.id.action_search)).setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public String getScreenTitle() {
        return "Sleep Relaxing Music: meditation,relaxing sounds";
    }
}
