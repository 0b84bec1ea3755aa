/*
 * Shows a searchable list of static data items for one section, loaded in pages through a
 * presenter and rendered with an adapter that also places small native ads. onCreateView reads the
 * arguments, builds the presenter from the section, then calls setupList, which wires paging and
 * clicks and starts the first load. loadQuotes passes the current item count as the offset, and
 * onDataReceived appends what arrives and records the page total that paging checks against.
 * Opening, changing or closing the search clears the adapter first, so each new query reloads from
 * offset 0.
 */
package com.evdenia.sections.staticdata.list;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.ErrorReporter;
import com.google.android.ads.support.StaticDataList;
import com.google.android.ads.support.StaticDataListPresenter;
import com.google.android.ads.support.StaticDataListView;
import com.google.android.ads.support.StoryResultListener;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.ErrorCodes;

public class StaticDataListFragment extends BaseFragment implements StaticDataListView {
    SearchView searchView;
    AppActivity activity;
    private final String tag = this.getClass().getSimpleName();
    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;
    /**
     * Current search text; "" means the list is unfiltered.
     */
    String query = "";
    private StaticDataListPresenter presenter = null;
    private StaticDataListAdapter adapter = null;
    private Section section = null;
    /**
     * Page total from the latest response; until one arrives it stays 0, so load-more does
     * nothing.
     */
    private long totalPages = 0;
    private boolean isFavSection = false;
    private String screenTitle = null;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new StaticDataListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupList() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new StaticDataListAdapter(activity, true, AdmobAdsModule.NativeAdType.SMALL);
        recyclerView.setAdapter(adapter);
        // Asks for the next chunk once the user scrolls within 10 items of the end of the list.
        recyclerView.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int ovarallItemsCount, int itemBeforeMore, int maxLastVisiblePosition) {
                // pages of 20 items already loaded
                int totalPagesUdated = (adapter.getItemCount() / 20);
                // Rounds the page count up: 45 items give 45 / 20 = 2 with remainder 5, so 3
                // pages.
                if ((adapter.getItemCount() % 20) > 0) {
                    totalPagesUdated = totalPagesUdated + 1;
                }
                // Loads more only if the server reports more pages than are held and at least one
                // full page exists. With totalPages 5 and 45 items, 5 > 3, so it asks for offset
                // 45.
                if (totalPages > totalPagesUdated && adapter.getItemCount() >= 20) {
                    loadQuotes(query, adapter.getItemCount());
                } else {
                    // Otherwise it stops the footer spinner so the list does not stay in a loading
                    // state.
                    recyclerView.hideMoreProgress();
                    recyclerView.setLoadingMore(false);
                }
            }
        }, 10);
        adapter.setOnItemClickListener(new StaticDataListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, StaticData item) {
                // Blocks repeat taps on the tapped row for a short time, so one tap does not open
                // the item twice.
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);
                presenter.openStaticData(item, section, false);
            }
        });
        // Loads only when the list is empty, resetting the query so the first page is unfiltered.
        if (adapter.getItemCount() == 0) {
            query = "";
            loadQuotes(query, adapter.getItemCount());
        }
    }

    /**
     * Called with the presenter's result, or with null from loadQuotes when a load fails.
     */
    @Override
    public void onDataReceived(StaticDataList staticData) {
        activity.hideProgress();
        if (staticData != null) {
            totalPages = staticData.getTotalPages();
            // Null or empty item lists add nothing but still update totalPages.
            if (staticData.getItems() != null && staticData.getItems().size() > 0) {
                adapter.addItems(staticData.getItems());
            }
        }
        // Ends any pull-to-refresh animation whether or not data arrived.
        recyclerView.getSwipeToRefresh().setRefreshing(false);
        // Shows the error text only when nothing is displayed at all, so a failed later page keeps
        // the earlier rows.
        if (adapter.getItemCount() == 0) {
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_search, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu);
        MenuItem itemSearchview = menu.findItem(R.id.action_search);
        // The search action appears only for sections tagged SEARCH_BAR; otherwise it is hidden.
        boolean isSearchFeatureEnabled = AppManager.getInstance().getAppFlowManager().hasSectionTag(this.section, "SEARCH_BAR");
        if (isSearchFeatureEnabled) {
            itemSearchview.setVisible(true);
            searchView = (SearchView) itemSearchview.getActionView();
            searchView.setIconifiedByDefault(true);
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    query = "";
                    // Clearing first makes the item count 0, so the reload starts at offset 0 and
                    // shows the centred progress.
                    adapter.clear();
                    loadQuotes(query, adapter.getItemCount());
                    return false;
                }
            });
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submitting does nothing extra, because each text change has already started
                    // a search.
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Every keystroke replaces the list and starts a new load from offset 0.
                    query = newText;
                    adapter.clear();
                    loadQuotes(query, adapter.getItemCount());
                    return true;
                }
            });
        } else {
            itemSearchview.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, view);
        // Must run before the presenter is built, because the presenter and the background need
        // the section from the arguments.
        readArguments();
        presenter = new StaticDataListPresenter(activity, section, this);
        setupList();
        // Expects the section argument to be present, since its background image URL is read here.
        AppManager.getInstance().getAppFlowManager().setSectionBackground(view, activity, section.getBgImageUrl());
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenTitle() {
        // readArguments stores "" when the title key is missing, so the section title is used only
        // when screenTitle is still null.
        if (this.screenTitle == null && this.section != null && this.section.getTitle() != null) {
            return this.section.getTitle();
        } else if (this.screenTitle != null) {
            return this.screenTitle;
        }
        return "";
    }

    /**
     * read arguments passed to fragment
     */
    public void readArguments() {
        Bundle args = getArguments();
        this.section = args.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        this.isFavSection = args.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        this.screenTitle = args.getString("BUNDLE_KEY_SCREEN_TITLE", "");
    }

    /**
     * The page parameter is an item offset, not a page number: callers pass the adapter's item
     * count.
     */
    public void loadQuotes(String query, final int page) {
        this.presenter.loadStaticData(query, page, new StoryResultListener<StaticDataList>() {
            @Override
            public void onStart() {
                // Only the first load shows the centred progress; later pages rely on the list's
                // own footer.
                if (page == 0) {
                    activity.showProgress(Gravity.CENTER);
                }
            }

            @Override
            public void onResult(boolean success, StaticDataList staticDataList, String errorString, ErrorCodes errorCode) {
                // Each result goes to the error reporter with its code and text, whether or not
                // the load succeeded.
                ErrorReporter.report(activity, errorCode, errorString);
                activity.hideProgress();
                // A failure goes through onDataReceived(null), so refresh stops and an empty list
                // shows the error message.
                if (!success) {
                    onDataReceived(null);
                }
            }
        });
    }
}
