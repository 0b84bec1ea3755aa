package com.evdenia.sections.staticdata.list;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BackgroundTasks;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.Router;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The liked static data of one section (id 133; the section comes under BUNDLE_KEY_SELECTED_ITEM).
 * A tap opens the item; the list reloads when the details screen reports a like change.
 */
public class FavStaticDataListFragment extends BaseFragment {

    SuperRecyclerView recyclerView;
    private StaticDataListAdapter adapter;
    private Section section;
    private String screenTitle;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new FavStaticDataListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        recyclerView = rootView.findViewById(R.id.RecyclerView_quotes);
        Bundle args = getArguments();
        section = args.getParcelable("BUNDLE_KEY_SELECTED_ITEM");
        screenTitle = args.getString("BUNDLE_KEY_SCREEN_TITLE", "");

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new StaticDataListAdapter(activity, false, AdmobAdsModule.NativeAdType.SMALL);
        adapter.setOnItemClickListener((view, item) -> {
            AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);
            Router.getInstance().openStaticDataDetail(activity, item, section, true);
        });
        recyclerView.setAdapter(adapter);
        refresh();
        AppManager.getInstance().getAppFlowManager().setAppBackground(rootView, activity);

        activity.setActivityResultCallback(result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null
                    && result.getData().getBooleanExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", false)) {
                refresh();
            }
        });
        return rootView;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.liked_) + screenTitle;
    }

    private void refresh() {
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        BackgroundTasks.getInstance().execute(this::readLiked, this::onLoaded);
    }

    /** The stored (liked) static data of this section; a section without a uuid takes all of them. */
    private List<StaticData> readLiked() {
        List<StaticData> liked = new ArrayList<>();
        for (StaticData item : AppManager.getInstance().getDataModule().getLikedStaticData()) {
            if (section.getUuid() == null || section.getUuid().equals(item.getSectionUuid())) {
                liked.add(item);
            }
        }
        return liked;
    }

    private void onLoaded(List<StaticData> items) {
        if (!isAdded()) {
            return;
        }
        adapter.clear();
        adapter.addItems(items);
        adapter.updateRecyclerView(recyclerView);
        recyclerView.getSwipeToRefresh().setRefreshing(false);
        if (adapter.getItemCount() == 0) {
            activity.showMessage(recyclerView, getString(R.string.fav_static_data_list_content_not_found));
        }
    }
}
