/*
 * Lists the WebUrls the user has liked, across all sections. onCreateView builds a presenter in
 * favourites mode with no section, sets up the recycler and adapter, starts the first load and
 * registers an activity-result callback. The presenter returns results through showWebUrls. A tap
 * finds the item's own Section by uuid and hands both to the presenter to open. When the opened
 * screen returns RESULT_OK with BUNDLE_KEY_REFRESH_FAV_PAGE set to true, the list reloads.
 */
package com.evdenia.sections.weburl.list;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.activity.result.ActivityResult;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.WebUrlListPresenter;
import com.google.android.ads.support.WebUrlListView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.base.BasePermissionActivity;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class FavWebUrlListFragment extends BaseFragment implements WebUrlListView {
    private final String logTag = "FavWebUrlListFragment";
    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;
    AppActivity activity;
    private WebUrlListPresenter presenter = null;
    private WebUrlListCursorAdapter adapter = null;
    private String screenTitle = null;

    public FavWebUrlListFragment() {
    }

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new FavWebUrlListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        // adapter
        adapter = new WebUrlListCursorAdapter(activity, false, AdmobAdsModule.NativeAdType.MEDIUM);
        // The adapter is created with ads disabled.
        adapter.setOnItemClickListener(new WebUrlListCursorAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, WebUrl item) {
                // Clicks on the tapped row are disabled for a time before opening; 5 is the
                // duration argument passed to disableClickTemporarily.
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);

                // The presenter here has no section, so each item's section is looked up from its
                // stored uuid.
                Section section = AppManager.getInstance().getDataModule().getSectionByUuid(item.getSectionUuid());
                presenter.openWebUrl(section, item);
            }
        });
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void showWebUrls(List<WebUrl> results) {
        activity.hideProgress();
        // Null and empty results both clear the adapter, so an unliked item does not linger from
        // the previous load.
        if (results != null && results.size() > 0) {
            adapter.setItems(results);
        } else {
            adapter.clear();
        }
        adapter.updateRecyclerView(recyclerView);
        adapter.notifyDataSetChanged();

        // Stops the spinner that refresh started.
        recyclerView.getSwipeToRefresh().setRefreshing(false);
        // The empty-state message appears only when no row is left after the update.
        if (adapter.getItemCount() == 0)
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.fav_weburl_list_content_not_found));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragLayout = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, fragLayout);

        Bundle args = getArguments();
        // Defaults to "Web Urls" when no title argument is passed. getScreenTitle puts the liked_
        // string before it.
        screenTitle = args.getString("BUNDLE_KEY_SCREEN_TITLE", "Web Urls");
        // The null section and the true flag put the presenter in favourites mode; refresh then
        // calls loadFavorites.
        presenter = new WebUrlListPresenter(activity, null, this, true);
        setupRecyclerView();
        refresh(false);
        AppManager.getInstance().getAppFlowManager().setAppBackground(fragLayout, activity);

        // The callback is registered on the host activity so that results from screens opened from
        // this list reach this fragment.
        activity.setActivityResultCallback(new BasePermissionActivity.ActivityResultListener() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    boolean shouldRefresh = result.getData().getBooleanExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", false);
                    if (shouldRefresh)
                        refresh(false);
                }
            }
        });
        return fragLayout;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.liked_) + screenTitle;
    }

    public void refresh(boolean isManualRefresh) {
        // The spinner is switched on before the load, and showWebUrls switches it off.
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.loadFavorites();
    }
}
