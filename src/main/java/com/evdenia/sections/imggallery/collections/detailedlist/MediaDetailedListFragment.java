/*
 * Lists the media files of one section as a vertical list of banners. onCreateView reads the
 * section from the arguments, builds a MediaListPresenter for it, sets up the adapter and asks the
 * presenter to load media. The presenter answers through onMediaLoaded, which fills the adapter
 * and stops the refresh spinner, and item clicks go back to the presenter's openMedia together
 * with the section. readArguments must run before the presenter and adapter are created, because
 * both take section. setupRecyclerView must run before loadData, because onMediaLoaded writes into
 * the adapter.
 */
package com.evdenia.sections.imggallery.collections.detailedlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.MediaLoadListener;
import com.google.android.ads.support.MediaListPresenter;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class MediaDetailedListFragment extends BaseFragment implements
        MediaLoadListener {
    private final String TAG = MediaDetailedListFragment.class.getSimpleName();
    /**
     * The bundle is expected to carry the section under BUNDLE_KEY_CURRENT_SECTION; readArguments
     * uses getArguments without a null check, so a non-null bundle is a precondition.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new MediaDetailedListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     *  PRESENTER PART
     */
    MediaListPresenter presenter;


    /**
     *  VIEW PART
     */


    AppActivity activity;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    MediaDetailedListAdapter adapter;


    /**
     * CODE PART
     */
    private Section section = null;
    private boolean isFavSection = false;
    private String screenTitle = null;

    private void setupRecyclerView(){
        LinearLayoutManager manager = new LinearLayoutManager(activity);

        recyclerView.setLayoutManager(manager);
        // Tells RecyclerView that changes to the adapter's content never change the view's own
        // size, so it can skip measuring itself again on each update.
        recyclerView.getRecyclerView().setHasFixedSize(true);

        adapter = new MediaDetailedListAdapter(activity, true, AdmobAdsModule.NativeAdType.MEDIUM, section);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new MediaDetailedListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MediaFile model) {
                // presenter is created in onCreateView before setupRecyclerView runs, so it is set
                // by the time any row can be clicked.
                presenter.openMedia(view, section,  model);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu below is never called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_search, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu );
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // This list never offers search: the search item is hidden, and the app links menu items
        // stay as inflated.
        searchItem.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_media_detailed_list, container, false);
        // The host activity must be an AppActivity, or this cast throws.
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, rootView);

        readArguments();

        presenter = new MediaListPresenter(activity, section,this, false);
        setupRecyclerView();
        loadData(false);

        // This dereferences section, so a missing section argument fails here with a
        // NullPointerException.
        AppManager.getInstance().getAppFlowManager().setSectionBackground(rootView, activity, section.getBgImageUrl());

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenTitle() {
        return screenTitle;
    }

    public void readArguments(){
        Bundle args = getArguments();
        section = args.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        isFavSection= args.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        // A missing title becomes an empty string, which getScreenTitle returns as is.
        screenTitle= args.getString("BUNDLE_KEY_SCREEN_TITLE", "");
    }

    /**
     * SPECIFIC
     */
    public void loadData(boolean syncList) {
        // The spinner shown here is switched off in onMediaLoaded once the presenter delivers a
        // result.
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.loadMedia();
    }

    @Override
    public void onMediaLoaded(List<MediaFile> list) {
        activity.hideProgress();

        // A null result keeps whatever items the adapter already holds, so a failed reload leaves
        // the previous list on screen.
        if(list!=null){
            adapter.setItems(list);
            adapter.updateRecyclerView(recyclerView);
        }

        recyclerView.getSwipeToRefresh().setRefreshing(false);

        // For example, if the first load returns null, nothing is set, the count stays 0 and the
        // error message appears; after an earlier successful load, a null result shows no message.
        if (adapter.getItemCount() == 0)
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
    }
}
