/*
 * Lists the media of one section, with optional search. onCreateView reads the section and flags
 * from the arguments, then builds a MediaListPresenter with this fragment as its
 * MediaLoadListener. It sets up the recycler view and starts a load. onMediaLoaded fills the
 * adapter and stops the refresh spinner. Search text and row taps go to the same presenter, so it
 * must exist before the menu or a row is used.
 */
package com.evdenia.sections.imggallery.collections.list;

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
import com.google.android.ads.support.MediaListPresenter;
import com.google.android.ads.support.MediaLoadListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

/**
 * Fragment showing the media of the opened section as a list.
 */
public class MediaListFragment extends BaseFragment implements MediaLoadListener {

    private final String tag = "MediaListFragment";
    AppActivity activity;
    MediaListPresenter presenter;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    MediaListCursorAdapter adapter;
    SearchView searchView;

    private Section section = null;
    private boolean isFavSection = false;
    private String screenTitle = null;


    public MediaListFragment() {
    }

    /**
     * Get instance with passed arguments.
     *
     * @param args
     * @return
     */
    public static Fragment newInstance(Bundle args) {

        Fragment fragment = new MediaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call, onCreateOptionsMenu is never invoked, so neither the search item nor
        // the shared app link items appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu items, MenuInflater inflater) {

        inflater.inflate(R.menu.optionmenu_search, items);
        inflater.inflate(R.menu.optionmenu_app_links_common, items);

        MenuItem menuItem = items.findItem(R.id.action_search);

        // The search item is shown only when the section carries the SEARCH_BAR tag; this reads
        // section, which readArguments sets.
        boolean visibleForDevices = AppManager.getInstance().getAppFlowManager().hasSectionTag(section, "SEARCH_BAR");
        if (visibleForDevices) {

            menuItem.setVisible(true);

            searchView = (SearchView) menuItem.getActionView();
            searchView.setIconifiedByDefault(true);

            // Closing the search reloads the full, unfiltered list; returning false keeps the
            // SearchView's default close handling.
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    refresh(false);
                    return false;
                }
            });

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                // Each keystroke runs a search, so results follow the typed text; returning true
                // marks the event handled.
                @Override
                public boolean onQueryTextChange(String query) {
                    presenter.search(query);
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    // On submit, focus leaves the field and the same query is searched again.
                    searchView.clearFocus();
                    presenter.search(query);
                    return true;
                }
            });

        } else {
            menuItem.setVisible(false);
        }


        super.onCreateOptionsMenu(items, inflater);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_media_list, container, false);
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, rootView);

        // Order matters: the presenter and the adapter both need section from the arguments, and
        // refresh needs both the presenter and the bound recycler view. section must be non-null
        // here because setSectionBackground reads its background URL.
        readArguments();
        presenter = new MediaListPresenter(activity, section, this, isFavSection);

        setupRecyclerView();

        refresh(false);

        AppManager.getInstance().getAppFlowManager().setSectionBackground(rootView, activity, section.getBgImageUrl());

        return rootView;
    }

    private void setupRecyclerView() {

        android.content.Context context = activity;
        final LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that item changes do not alter its own size, so it can
        // skip relayout of itself.
        recyclerView.getRecyclerView().setHasFixedSize(true);
        // false is passed for isGrid, and the medium native ad type goes to the base adapter.
        adapter = new MediaListCursorAdapter(activity, false, AdmobAdsModule.NativeAdType.MEDIUM, section);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MediaListCursorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final MediaFile item) {

                // Opening the media is left to the presenter, which gets the tapped row view, the
                // section and the item.
                presenter.openMedia(view, section, item);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    /**
     * Get screen title.
     *
     * @return
     */
    @Override
    public String getScreenTitle() {
        return screenTitle;
    }


    public void readArguments() {
        Bundle bundle = getArguments();
        section = bundle.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        // Missing keys fall back to false and an empty title; if there are no arguments at all,
        // bundle is null and these calls throw.
        screenTitle = bundle.getString("BUNDLE_KEY_SCREEN_TITLE", "");
    }

    public void refresh(final boolean isLoadMore) {
        // The spinner is turned on first; onMediaLoaded turns it off again.
        recyclerView.getSwipeToRefresh().setRefreshing(true);

        presenter.loadMedia();
    }

    @Override
    public void onMediaLoaded(final List<MediaFile> result) {
        activity.hideProgress();

        // Loaded items replace the rows. A null result adds nothing but still stops the spinner.
        if (result != null) {

            adapter.setItems(result);
            adapter.updateRecyclerView(recyclerView);       // show the data
        }

        recyclerView.getSwipeToRefresh().setRefreshing(false);
        // An empty adapter after a load, including a null first result, passes the view and the
        // something_went_wrong text to showMessage.
        if (adapter.getItemCount() == 0) {
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
        }
    }
}
