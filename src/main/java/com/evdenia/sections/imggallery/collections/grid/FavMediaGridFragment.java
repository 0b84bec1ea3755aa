package com.evdenia.sections.imggallery.collections.grid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.ba;
import com.google.android.ads.support.e6;
import com.google.android.ads.support.j1;
import com.google.android.ads.support.ja_2;
import com.google.android.ads.support.rc0;
import com.google.android.ads.support.sj0;
import com.google.android.ads.support.vj0;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.base.BasePermissionActivity;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

/**
 * A liked-media grid across all sections. Each item's section is looked up by uuid when it is
 * clicked.
 */
public class FavMediaGridFragment extends ja_2 implements
        sj0 {

    private final String TAG = FavMediaGridFragment.class.getSimpleName();

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new FavMediaGridFragment();
        // Using an empty bundle means readArguments never sees null here.
        if(bundle==null) bundle = new Bundle();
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
    MediaGridAdapter adapter;


    /**
     * CODE PART
     */
    private String screenTitle = null;

    private void setupGrid(){
        // Keep spanCount in step with the manager's 2 columns so the spacing decoration lines up.
        final GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        int spacing = 10;
        int spanCount = 2;
        recyclerView.addItemDecoration(new rc0(spacing, spanCount));
        recyclerView.setLayoutManager(layoutManager);

        // Ads are off in the favourites grid.
        adapter = new MediaGridAdapter(activity,false, AdmobAdsModule.NativeAdType.MEDIUM);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new MediaGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MediaFile model) {
                // The presenter has no section of its own here, so the clicked item's section is
                // resolved from its uuid.
                Section section =e6.e().c().L(model.getSectionUuid());
                presenter.o(view, section, model);
            }
        });

        // For example, with 2 spans a type-1 item returns 2 and fills the row, while every other
        // item returns 1 and takes half.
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


    @Override
    public View W0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i0 = inflater.inflate(R.layout.fragment_image_grid, container, false);
        activity = (ba) O();
        ButterKnife.bind(this, i0);

        readArguments();

        // A null section and the flag true make this presenter serve favourites, which load
        // through j.
        presenter = new vj0(activity, null, this, true);
        setupGrid();
        loadData(false);

        e6.e().b().t(i0,activity);
        // A result marked with the refresh extra reloads the grid, so items unliked elsewhere
        // disappear. Any other result leaves the grid as it is.
        activity.K(new BasePermissionActivity.ActivityResultListener() {
            @Override
            public void onActivityResult(j1 result) {
                if(result.b()== Activity.RESULT_OK){
                    Intent data = result.a();
                    if(null!=data && data.getBooleanExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", false)){
                        loadData(false);
                    }
                }
            }
        });

        return i0;
    }

    @Override
    public String q2() {
        // The liked prefix is put in front of the title, which defaults to "Media Files".
        return "" + v0(R.string.liked_)+""+ screenTitle;
    }

    public void readArguments(){
        Bundle args = S();
        screenTitle= args.getString("BUNDLE_KEY_SCREEN_TITLE", "Media Files");
    }

    /**
     * SPECIFIC
     */
    public void loadData(boolean syncList) {
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.j();
    }

    @Override
    public void w(List<MediaFile> list) {
        activity.Q();

        // Unlike the section screens, a null or empty result clears the adapter, so the stale
        // favourites go away.
        if(list!=null && list.size()>0){
            adapter.z(list);
        }else{
            adapter.A();
        }

        recyclerView.getSwipeToRefresh().setRefreshing(false);

        if (adapter.e() == 0){
            activity.V(recyclerView, activity.getResources().getString(R.string.fav_img_list_content_not_found));
        }
    }
}
