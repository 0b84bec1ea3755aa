package com.evdenia.sections.imggallery.collections.grid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.ba;
import com.google.android.ads.support.e6;
import com.google.android.ads.support.ja_2;
import com.google.android.ads.support.rc0;
import com.google.android.ads.support.sj0;
import com.google.android.ads.support.vj0;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

/**
 * Grid of one section's media. Search is optional and photo-frame sections get a checker
 * background.
 */
public class MediaGridFragment extends ja_2 implements
        sj0 {
    private final String TAG = MediaGridFragment.class.getSimpleName();
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new MediaGridFragment();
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
    SearchView searchView;

    ba activity;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    MediaGridAdapter adapter;


    /**
     * CODE PART
     */
    private Section section = null;
    private boolean isFavSection = false;
    private String screenTitle = null;

    private void setupRecyclerView(){
        final GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        int spacing = 10;
        int spanCount = 2;
        // spanCount has to equal the manager's column count of 2.
        recyclerView.addItemDecoration(new rc0(spacing, spanCount));
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.getRecyclerView().setHasFixedSize(true);

        adapter = new MediaGridAdapter(activity, true, AdmobAdsModule.NativeAdType.MEDIUM);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new MediaGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MediaFile model) {
                presenter.o(view, section,  model);
            }
        });

        // For example, with 2 columns a type-1 item takes both spans and fills the row, while
        // other items take 1.
        layoutManager.f3(new GridLayoutManager.c() {
            @Override
            public int f(int position) {
                // items of view type 1 take the whole row
                switch(adapter.g(position)){
                    case 1:
                        return layoutManager.X2();
                    default:
                        return 1;
                }
            }
        });
    }

    /**
     * A null section or null type counts as not a photo frame, because the exception is swallowed.
     */
    private boolean isPhotoFrameSection(){
        try{
            if(section.getSectionType().equals(SectionType.SECTION_PHOTOFRAME.getId())) return true;
        }catch (Exception exe){ }

        return false;
    }

    @Override
    public void S0(Bundle savedInstanceState) {
        super.S0(savedInstanceState);
        d2(true);
    }

    @Override
    public void V0(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.optionmenu_search, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu );
        MenuItem searchItem = menu.findItem(R.id.action_search);

        // Search shows only when the section enables "SEARCH_BAR"; otherwise the item stays
        // hidden.
        if(e6.e().b().p(section, "SEARCH_BAR")){
            searchItem.setVisible(true);

            searchView = (SearchView)searchItem.getActionView();
            searchView.setIconifiedByDefault(true);

            // Closing search reloads the full list. Returning false lets the view collapse as
            // usual.
            searchView.setOnCloseListener(new SearchView.l() {

                @Override
                public boolean a() {
                    loadData(false);
                    return false;
                }
            });

            // Each keystroke filters through the presenter, and submitting also drops the keyboard
            // focus.
            searchView.setOnQueryTextListener(new SearchView.m() {
                @Override
                public boolean a(String text) {

                    presenter.p(text);
                    return true;
                }

                @Override
                public boolean b(String text) {
                    searchView.clearFocus();
                    presenter.p(text);
                    return true;
                }
            });
        }else{
            searchItem.setVisible(false);
        }

        super.V0(menu, inflater);
    }

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i0 = inflater.inflate(R.layout.fragment_image_grid, container, false);
        activity = (ba) O();
        ButterKnife.bind(this, i0);

        readArguments();

        // section must be read first, since the presenter is bound to it.
        presenter = new vj0(activity, section,this, false);
        setupRecyclerView();
        loadData(false);

        // Photo frames get a checker pattern, presumably so their transparent parts show. A null
        // section is tolerated here but throws in the else branch.
        if(isPhotoFrameSection()) i0.setBackgroundResource(R.drawable.checkerbg);
        else e6.e().b().u(i0, activity, section.getBgImageUrl());

        return i0;
    }

    @Override
    public boolean g1(MenuItem item) {
        return super.g1(item);
    }

    @Override
    public String q2() {
        // Unlike the detailed list, the title comes from the section rather than from the title
        // argument.
        return (section!=null ? section.getTitle() : "");
    }

    public void readArguments(){
        Bundle args = S();
        section = args.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        isFavSection= args.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        screenTitle= args.getString("BUNDLE_KEY_SCREEN_TITLE", "");
    }

    @Override
    public void w(List<MediaFile> list) {
        activity.Q();

        // A null list keeps the current items and shows the error only if nothing is loaded.
        if(list!=null){
            adapter.z(list);
            adapter.I(recyclerView);
        }

        recyclerView.getSwipeToRefresh().setRefreshing(false);

        if (adapter.e() == 0)
            activity.V(recyclerView, activity.getResources().getString(R.string.something_went_wrong));
    }

    /**
     * SPECIFIC
     */
    public void loadData(boolean syncList) {
        // The spinner is turned off in w when the data arrives.
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.e();
    }
}
