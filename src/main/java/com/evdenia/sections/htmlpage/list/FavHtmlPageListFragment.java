/*
 * Lists the pages the user has liked, across sections, in a linear RecyclerView. onCreateView
 * builds an HtmlPageListPresenter with no section, sets up the adapter, starts loading, and
 * registers a listener for activity results. The presenter returns the list through onPagesLoaded.
 * Tapping a row first looks up that row's own section by uuid and then asks the presenter to open
 * the page. When the opened detail screen reports a like change, the list reloads.
 */
package com.evdenia.sections.htmlpage.list;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import androidx.activity.result.ActivityResult;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.HtmlPageListView;
import com.google.android.ads.support.HtmlPageListPresenter;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.base.BasePermissionActivity;
import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class FavHtmlPageListFragment extends BaseFragment implements HtmlPageListView {

    private final String logTag = FavHtmlPageListFragment.class.getSimpleName();
    AppActivity activity;
    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;
    private HtmlPageListPresenter presenter = null;
    private HtmlPageListCursorAdapter adapter = null;
    private String screenTitle = null;

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new FavHtmlPageListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private void setupRecyclerView() {
        // use a linear layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        // specify an adapter
        adapter = new HtmlPageListCursorAdapter(activity, true, AdmobAdsModule.NativeAdType.MEDIUM);
        adapter.setOnItemClickListener(new HtmlPageListCursorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final HtmlTemplatePage item) {
                // Blocks further taps on this row for a short time, so a fast double tap opens the
                // page only once.
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);

                // No section is passed to this list, so each tapped item's section is looked up
                // from its stored uuid.
                Section section = AppManager.getInstance().getDataModule().getSectionByUuid(item.getSectionUuid());

                presenter.openPage(section, item);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, view);

        // Falls back to "Pages"; getScreenTitle adds the liked prefix to this value.
        screenTitle = getArguments().getString("BUNDLE_KEY_SCREEN_TITLE", "Pages");

        presenter = new HtmlPageListPresenter(activity, null, this, true);

        setupRecyclerView();

        refresh(false);

        AppManager.getInstance().getAppFlowManager().setAppBackground(view, activity);

        // Reloads only when the result is RESULT_OK and its data carries
        // BUNDLE_KEY_REFRESH_FAV_PAGE as true, which the detail screen sets after a like toggle.
        activity.setActivityResultCallback(new BasePermissionActivity.ActivityResultListener() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null && result.getData().getBooleanExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", false)) {
                        refresh(false);
                    }
                }
            }
        });

        return view;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.liked_) + screenTitle;
    }

    public void refresh(boolean isAlbum) {
        // The swipe spinner stays on until onPagesLoaded turns it off.
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.loadFavourites();
    }

    @Override
    public void onPagesLoaded(List<HtmlTemplatePage> list) {
        activity.hideProgress();
        // Clearing first makes a page that was just unliked disappear even when the new list is
        // null or empty; in that case the cleared adapter is simply notified.
        adapter.clear();

        if (list != null && list.size() > 0) {
            adapter.setItems(list);
            adapter.updateRecyclerView(recyclerView);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Checked after the refill, so the not-found message appears whenever the adapter ends up
        // with no items.
        if (adapter.getItemCount() == 0) {
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.fav_htmltemplatepages_list_content_not_found));
        }

        recyclerView.getSwipeToRefresh().setRefreshing(false);
    }
}
