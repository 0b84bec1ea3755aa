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

import com.google.android.ads.support.ba;
import com.google.android.ads.support.e6;
import com.google.android.ads.support.j1;
import com.google.android.ads.support.ja_2;
import com.google.android.ads.support.p70;
import com.google.android.ads.support.w70;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.base.BasePermissionActivity;
import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

/**
 * Lists liked pages from any section. A page's own section is looked up only when it is clicked.
 */
public class FavHtmlPageListFragment extends ja_2 implements p70 {

    private final String logTag = FavHtmlPageListFragment.class.getSimpleName();
    ba activity;
    @BindView(R.id.RecyclerView_quotes)
    SuperRecyclerView recyclerView;
    private w70 presenter = null;
    private HtmlPageListCursorAdapter adapter = null;
    private String screenTitle = null;

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new FavHtmlPageListFragment();
        fragment.b2(bundle);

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
                e6.e().i().j(view, 5);

                // The section is looked up per item from its uuid because this screen's presenter
                // was built without a section.
                Section section = e6.e().c().L(item.getSectionUuid());

                presenter.n(section, item);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_quotes_list, container, false);
        activity = (ba) O();
        ButterKnife.bind(this, view);

        screenTitle = S().getString("BUNDLE_KEY_SCREEN_TITLE", "Pages");

        // No section is passed, since this list spans sections. Clicks supply the section for each
        // item.
        presenter = new w70(activity, null, this, true);

        setupRecyclerView();

        refresh(false);

        e6.e().b().t(view, activity);

        // Reloads the list only when a returning result is OK and carries
        // BUNDLE_KEY_REFRESH_FAV_PAGE set to true, as the detail screen's like action sets it.
        activity.K(new BasePermissionActivity.ActivityResultListener() {
            @Override
            public void onActivityResult(j1 result) {
                if (result.b() == Activity.RESULT_OK) {
                    if (result.a() != null && result.a().getBooleanExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", false)) {
                        refresh(false);
                    }
                }
            }
        });

        return view;
    }

    @Override
    public String q2() {
        // The title is the "liked" string followed by the screen title, which defaults to "Pages".
        return v0(R.string.liked_) + screenTitle;
    }

    public void refresh(boolean isAlbum) {
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.p();
    }

    @Override
    public void z(List<HtmlTemplatePage> list) {
        activity.Q();
        adapter.A();

        // A null or empty list goes to the other branch. The empty message below then appears when
        // the adapter count is zero.
        if (list != null && list.size() > 0) {
            adapter.z(list);
            adapter.I(recyclerView);
        } else {
            adapter.j();
        }

        if (adapter.e() == 0) {
            activity.V(recyclerView, activity.getResources().getString(R.string.fav_htmltemplatepages_list_content_not_found));
        }

        // The refresh spinner is stopped on every path.
        recyclerView.getSwipeToRefresh().setRefreshing(false);
    }
}
