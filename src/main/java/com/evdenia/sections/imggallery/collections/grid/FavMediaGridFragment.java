/*
 * Shows the user's favorite media files from every section in a two-column grid. onCreateView
 * creates a MediaListPresenter with no section and the flag true, builds the grid and asks the
 * presenter for favorites, which come back through onMediaLoaded. Because no single section
 * applies, a click looks up the clicked file's own section by uuid before calling openMedia. A
 * result callback on the activity reloads the favorites when a returned intent asks for it.
 */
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

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import androidx.activity.result.ActivityResult;
import com.google.android.ads.support.BaseFragment;
import com.evdenia.utils.GridSpacingItemDecoration;
import com.google.android.ads.support.MediaLoadListener;
import com.google.android.ads.support.MediaListPresenter;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.base.BasePermissionActivity;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class FavMediaGridFragment extends BaseFragment implements
        MediaLoadListener {

    private final String TAG = FavMediaGridFragment.class.getSimpleName();

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new FavMediaGridFragment();
        // A null bundle is replaced with an empty one, so readArguments always finds arguments and
        // the title falls back to its default.
        if(bundle==null) bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     *  PRESENTER PART
     */
    MediaListPresenter presenter;


    /**
     *  VIEW PART
     */


    AppActivity activity;
    @BindView(R.id.recyclerView)
    SuperRecyclerView recyclerView;
    MediaGridAdapter adapter;


    /**
     * CODE PART
     */
    private String screenTitle = null;

    private void setupGrid(){
        final GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        // spanCount is passed to the decoration separately, so it must stay equal to the 2 columns
        // given to the GridLayoutManager above, or the spacing will not line up with the columns.
        int spacing = 10;
        int spanCount = 2;
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, spanCount));
        recyclerView.setLayoutManager(layoutManager);

        // showAdOption is false here, while the section grid passes true.
        adapter = new MediaGridAdapter(activity,false, AdmobAdsModule.NativeAdType.MEDIUM);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new MediaGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MediaFile model) {
                // Each favorite can come from a different section, so the section is resolved per
                // click from the file's section uuid.
                Section section =AppManager.getInstance().getDataModule().getSectionByUuid(model.getSectionUuid());
                presenter.openMedia(view, section, model);
            }
        });

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of view type 1 take the whole row
                switch(adapter.getItemViewType(position)){
                    case 1:
                        // With a span count of 2, a type 1 item gets span 2 and fills the row
                        // alone, while any other item gets 1, so two sit side by side.
                        return layoutManager.getSpanCount();
                    default:
                        return 1;
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_image_grid, container, false);
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, rootView);

        readArguments();

        presenter = new MediaListPresenter(activity, null, this, true);
        setupGrid();
        loadData(false);

        AppManager.getInstance().getAppFlowManager().setAppBackground(rootView,activity);
        // Reloads only when the result is RESULT_OK and its data carries
        // BUNDLE_KEY_REFRESH_FAV_PAGE set to true; a cancelled result, null data or a missing
        // extra leaves the grid unchanged.
        activity.setActivityResultCallback(new BasePermissionActivity.ActivityResultListener() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if(result.getResultCode()== Activity.RESULT_OK){
                    Intent data = result.getData();
                    if(null!=data && data.getBooleanExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", false)){
                        loadData(false);
                    }
                }
            }
        });

        return rootView;
    }

    @Override
    public String getScreenTitle() {
        // The liked string is followed directly by the title with no separator added; the
        // empty-string parts only turn the sum into a String.
        return "" + getString(R.string.liked_)+""+ screenTitle;
    }

    public void readArguments(){
        Bundle args = getArguments();
        // Defaults to "Media Files" when the bundle has no title, which happens whenever
        // newInstance was given null.
        screenTitle= args.getString("BUNDLE_KEY_SCREEN_TITLE", "Media Files");
    }

    /**
     * SPECIFIC
     */
    public void loadData(boolean syncList) {
        recyclerView.getSwipeToRefresh().setRefreshing(true);
        presenter.loadFavorites();
    }

    @Override
    public void onMediaLoaded(List<MediaFile> list) {
        activity.hideProgress();

        // Unlike the section lists, a null or empty result clears the adapter. So after the last
        // favorite is removed and the grid reloads, it empties and the not found message shows.
        if(list!=null && list.size()>0){
            adapter.setItems(list);
        }else{
            adapter.clear();
        }

        recyclerView.getSwipeToRefresh().setRefreshing(false);

        if (adapter.getItemCount() == 0){
            activity.showMessage(recyclerView, activity.getResources().getString(R.string.fav_img_list_content_not_found));
        }
    }
}
