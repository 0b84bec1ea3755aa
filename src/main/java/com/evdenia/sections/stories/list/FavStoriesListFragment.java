/*
 * Shows the user's liked stories in a swipe-to-refresh list. onCreateView binds the views, reads
 * the title from the arguments, builds a presenter with no section and the flag true, sets up the
 * adapter and starts a load. The presenter answers through onStoriesLoaded, which fills or empties
 * the adapter and stops the refresh spinner. A tap on a row looks up that story's own section
 * before asking the presenter to open it. An activity result carrying the refresh extra reloads
 * the list.
 */
package com.evdenia.sections.stories.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.StoriesListPresenter;
import com.google.android.ads.support.AppManager;
import androidx.activity.result.ActivityResult;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.StoriesListView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.base.BasePermissionActivity;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.Story;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class FavStoriesListFragment extends BaseFragment implements StoriesListView {
    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;
    StoriesListCursorAdapter adapter;
    AppActivity activity;
    private final String tag = FavStoriesListFragment.class.getSimpleName();
    private StoriesListPresenter presenter;
    private String screenTitle = null;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new FavStoriesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenTitle() {
        // Puts the localized liked label in front of the title read from the arguments.
        return getString(R.string.liked_) + screenTitle;
    }

    private void setupAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.activity);
        recyclerView.setLayoutManager(mLayoutManager);

        // Passes false as the ads flag and MEDIUM as the native ad type to the base adapter.
        this.adapter = new StoriesListCursorAdapter(this.activity, false, AdmobAdsModule.NativeAdType.MEDIUM);
        this.adapter.setOnItemClickListener(new StoriesListCursorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Story obj) {
                // Disables the tapped row for a short span, passing 5 in whatever unit
                // disableClickTemporarily uses, so a quick second tap on it is ignored.
                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);
                // The presenter here holds no section, so the section given to openStory is looked
                // up from the story's section uuid.
                Section section = AppManager.getInstance().getDataModule().getSectionByUuid(obj.getSectionUuid());
                presenter.openStory(section, obj);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStoriesLoaded(List<Story> items) {
        activity.hideProgress();
        // A null or empty result clears the adapter instead of keeping earlier rows, so stories no
        // longer liked disappear on reload.
        if (items != null && items.size() > 0) {
            adapter.setItems(items);
        } else {
            adapter.clear();
        }
        adapter.updateRecyclerView(recyclerView);
        adapter.notifyDataSetChanged();
        recyclerView.getSwipeToRefresh().setRefreshing(false);

        // Checked against the adapter rather than the items, so the message follows what the list
        // holds after the update.
        if (adapter.getItemCount() == 0) {
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.fav_story_list_content_not_found));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_stories_list, container, false);
        this.activity = (AppActivity) getActivity();
        ButterKnife.bind(this, this.rootView);

        Bundle arg = getArguments();
        // A missing key gives the default "Stories", which getScreenTitle then prefixes.
        screenTitle = arg.getString("BUNDLE_KEY_SCREEN_TITLE", "Stories");

        // Passes no section and true for the last flag; this fragment only calls loadFavourites
        // and openStory on it.
        this.presenter = new StoriesListPresenter(this.activity, null, this, true);

        setupAdapter();
        // Must come after the presenter and adapter are set up, since refresh calls the presenter
        // and the results land in the adapter.
        refresh(false);

        AppManager.getInstance().getAppFlowManager().setAppBackground(rootView, this.activity);

        // Replaces the activity's result callback so that a result of RESULT_OK whose data has
        // BUNDLE_KEY_REFRESH_FAV_PAGE set to true reloads the list; any other result leaves it as
        // it is.
        this.activity.setActivityResultCallback(new BasePermissionActivity.ActivityResultListener() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == AppCompatActivity.RESULT_OK && result.getData() != null && result.getData().getBooleanExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", false)) {
                    refresh(false);
                }
            }
        });

        return this.rootView;

    }

    public void refresh(boolean resetPagination) {
        // The spinner turned on here is turned off in onStoriesLoaded when the presenter reports
        // back.
        this.recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.loadFavourites();
    }

}
