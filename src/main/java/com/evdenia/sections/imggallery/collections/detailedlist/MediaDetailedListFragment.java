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

import com.google.android.ads.support.ba;
import com.google.android.ads.support.e6;
import com.google.android.ads.support.ja_2;
import com.google.android.ads.support.sj0;
import com.google.android.ads.support.vj0;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

/**
 * A vertical list of one section's media. Loading goes through the presenter, which calls back
 * into w.
 */
public class MediaDetailedListFragment extends ja_2 implements
        sj0 {
    private final String TAG = MediaDetailedListFragment.class.getSimpleName();
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new MediaDetailedListFragment();
        // The bundle is stored as-is and may be null, but readArguments reads it without a null
        // check.
        fragment.b2(bundle);
        return fragment;
    }

    /**
     *  PRESENTER PART
     */
    vj0 presenter;


    /**
     *  VIEW PART
     */


    ba activity;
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
        recyclerView.getRecyclerView().setHasFixedSize(true);

        adapter = new MediaDetailedListAdapter(activity, true, AdmobAdsModule.NativeAdType.MEDIUM, section);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new MediaDetailedListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MediaFile model) {
                presenter.o(view, section,  model);
            }
        });
    }

    @Override
    public void S0(Bundle savedInstanceState) {
        super.S0(savedInstanceState);
        // Opts into the options menu so that V0 gets called.
        d2(true);
    }

    @Override
    public void V0(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_search, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu );
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The search menu is inflated but kept hidden, because this list has no search.
        searchItem.setVisible(false);
        super.V0(menu, inflater);
    }

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i0 = inflater.inflate(R.layout.fragment_media_detailed_list, container, false);
        // The activity must be a ba, or the cast throws.
        activity = (ba) O();
        ButterKnife.bind(this, i0);

        // Arguments must be read before the presenter is built, because the presenter takes the
        // section.
        readArguments();

        presenter = new vj0(activity, section,this, false);
        // The adapter must exist before loadData, because the results arrive in w, which uses the
        // adapter.
        setupRecyclerView();
        loadData(false);

        // A missing section argument makes this throw.
        e6.e().b().u(i0, activity, section.getBgImageUrl());

        return i0;
    }

    @Override
    public boolean g1(MenuItem item) {
        return super.g1(item);
    }

    @Override
    public String q2() {
        return screenTitle;
    }

    public void readArguments(){
        Bundle args = S();
        section = args.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        isFavSection= args.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        // A missing title falls back to an empty screen title.
        screenTitle= args.getString("BUNDLE_KEY_SCREEN_TITLE", "");
    }

    /**
     * SPECIFIC
     */
    public void loadData(boolean syncList) {
        // The spinner is stopped again in w.
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.e();
    }

    @Override
    public void w(List<MediaFile> list) {
        // A null list keeps the current items, and the empty message is shown only when the
        // adapter ends up with no items.
        activity.Q();

        if(list!=null){
            adapter.z(list);
            adapter.I(recyclerView);
        }

        recyclerView.getSwipeToRefresh().setRefreshing(false);

        if (adapter.e() == 0)
            activity.V(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
    }
}
