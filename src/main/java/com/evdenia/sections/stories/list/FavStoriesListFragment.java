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

import com.google.android.ads.support.ba;
import com.google.android.ads.support.cg1;
import com.google.android.ads.support.e6;
import com.google.android.ads.support.j1;
import com.google.android.ads.support.ja_2;
import com.google.android.ads.support.vf1;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.base.BasePermissionActivity;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.Story;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

/**
 * Lists the stories the user has liked across all sections, so no single section is fixed for the
 * presenter.
 */
public class FavStoriesListFragment extends ja_2 implements vf1 {
    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;
    StoriesListCursorAdapter adapter;
    ba activity;
    private final String tag = FavStoriesListFragment.class.getSimpleName();
    private cg1 presenter;
    private String screenTitle = null;

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new FavStoriesListFragment();
        fragment.b2(args);
        return fragment;
    }

    @Override
    public String q2() {
        // The title is the liked prefix followed by the title taken from the arguments, which
        // falls back to "Stories" when the key is absent.
        return v0(R.string.liked_) + screenTitle;
    }

    private void setupAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.activity);
        recyclerView.setLayoutManager(mLayoutManager);

        this.adapter = new StoriesListCursorAdapter(this.activity, false, AdmobAdsModule.NativeAdType.MEDIUM);
        this.adapter.setOnItemClickListener(new StoriesListCursorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Story obj) {
                e6.e().i().j(view, 5);
                // Favourites come from any section, so each tapped story's own section is looked
                // up by its section uuid before it is opened.
                Section section = e6.e().c().L(obj.getSectionUuid());
                presenter.o(section, obj);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void D(List<Story> items) {
        activity.Q();
        // A null or empty result takes the other branch, so an unliked story disappears from the
        // list after a refresh.
        if (items != null && items.size() > 0) {
            adapter.z(items);
        } else {
            adapter.A();
        }
        // The list is refreshed here for both branches, unlike the section list, which does so
        // only when items are non-null.
        adapter.I(recyclerView);
        adapter.j();
        recyclerView.getSwipeToRefresh().setRefreshing(false);

        // The empty message is decided from the adapter count after the update, not from the
        // incoming list.
        if (adapter.e() == 0) {
            activity.V(recyclerView, activity.getResources().getString(R.string.fav_story_list_content_not_found));
        }
    }

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.i0 = inflater.inflate(R.layout.fragment_stories_list, container, false);
        this.activity = (ba) O();
        ButterKnife.bind(this, this.i0);

        Bundle arg = S();
        // Arguments are assumed present; a fragment created without newInstance arguments fails
        // here.
        screenTitle = arg.getString("BUNDLE_KEY_SCREEN_TITLE", "Stories");

        // No section is passed and the last argument is true, so the presenter works in favourites
        // mode.
        this.presenter = new cg1(this.activity, null, this, true);

        setupAdapter();
        // Loading starts only after the adapter exists, because the result callback writes into
        // it.
        refresh(false);

        e6.e().b().t(i0, this.activity);

        // Returning from a story with the refresh flag set reloads the list, so changes to liked
        // state made there show up.
        this.activity.K(new BasePermissionActivity.ActivityResultListener() {
            @Override
            public void onActivityResult(j1 result) {
                if (result.b() == AppCompatActivity.RESULT_OK && result.a() != null && result.a().getBooleanExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", false)) {
                    refresh(false);
                }
            }
        });

        return this.i0;

    }

    /**
     * The flag is not read; every refresh reloads the whole list.
     */
    public void refresh(boolean resetPagination) {
        this.recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.q();
    }

}
