package com.evdenia.features.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdenia.dtos.entity.AppLink;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.services.data.DataModule;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.ErrorCodes;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BackgroundTasks;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.ErrorReporter;
import com.google.android.ads.support.ListCallback;
import com.google.android.ads.support.NetworkModule;
import com.google.android.ads.support.Router;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The developer's promoted, similar or all apps (id 134, by the "AppPromotionPageType" argument):
 * from the store, else from the server (which stores them). A tap opens the app's store listing.
 */
public class AppLinksFragment extends BaseFragment {

    SuperRecyclerView recyclerView;
    private AppLinksAdapter adapter;
    private AppPromotionPageType type;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new AppLinksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        recyclerView = rootView.findViewById(R.id.RecyclerView_quotes);
        type = AppPromotionPageType.valueOf(getArguments().getString("AppPromotionPageType", AppPromotionPageType.ALL.getValue()));

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AppLinksAdapter(activity, false, AdmobAdsModule.NativeAdType.SMALL);
        adapter.setOnItemClickListener((view, appLink) -> {
            AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);
            AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "AppLinks->open", "Pkg=" + appLink.getPkg());
            Router.getInstance().openPlayStoreListing(activity, appLink.getPkg());
        });
        recyclerView.setAdapter(adapter);
        AppManager.getInstance().getAppFlowManager().setAppBackground(rootView, activity);

        recyclerView.getSwipeToRefresh().setRefreshing(true);
        BackgroundTasks.getInstance().execute(this::readCache, cached -> {
            if (cached != null && cached.size() > 0) {
                showLinks(cached);
            } else {
                fetch();
            }
        });
        return rootView;
    }

    @Override
    public String getScreenTitle() {
        if (type == AppPromotionPageType.PROMOTED) {
            return getString(R.string.popular_apps);
        } else if (type == AppPromotionPageType.SIMILAR) {
            return getString(R.string.similar_apps);
        }
        return getString(R.string.more_apps);
    }

    private List<AppLink> readCache() {
        DataModule dataModule = AppManager.getInstance().getDataModule();
        if (type == AppPromotionPageType.PROMOTED) {
            return new ArrayList<>(dataModule.getPromotedAppLinks());
        } else if (type == AppPromotionPageType.SIMILAR) {
            return new ArrayList<>(dataModule.getSimilarAppLinks());
        }
        return new ArrayList<>(dataModule.getAllAppLinks());
    }

    private void fetch() {
        ListCallback<AppLink> callback = new ListCallback<AppLink>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(boolean success, List<AppLink> items, String message, ErrorCodes errorCode) {
                ErrorReporter.report(activity, errorCode, message);
                showLinks(success ? items : null);
            }
        };
        NetworkModule networkModule = AppManager.getInstance().getNetworkModule();
        if (type == AppPromotionPageType.PROMOTED) {
            networkModule.getPromotedAppLinks2(callback);
        } else if (type == AppPromotionPageType.SIMILAR) {
            networkModule.getSimilarAppLinks2(callback);
        } else {
            networkModule.getAllAppLinks2(callback);
        }
    }

    private void showLinks(List<AppLink> links) {
        if (!isAdded()) {
            return;
        }
        adapter.setItems(links);
        adapter.updateRecyclerView(recyclerView);
        recyclerView.getSwipeToRefresh().setRefreshing(false);
        if (adapter.getItemCount() == 0) {
            activity.showMessage(recyclerView, getString(R.string.something_went_wrong));
        }
    }
}
