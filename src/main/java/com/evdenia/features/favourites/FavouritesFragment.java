/*
 * Screen that lists favourite sections: it builds the list and adapter, then asks a presenter to
 * load sections, and the presenter reports back through onSectionsLoaded. Taps on rows go through
 * disableClickTemporarily and are then handed to the presenter to open the section with its shown
 * title. The click listener reads the presenter field only when a tap happens, so it can be
 * installed in setupRecyclerView before the presenter is created.
 */
package com.evdenia.features.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.FavouritesPresenter;
import com.google.android.ads.support.FavouritesView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.List;

public class FavouritesFragment extends BaseFragment implements FavouritesView {

    private final String TAG = FavouritesFragment.class.getSimpleName();

    AppActivity activity;
    FavouritesPresenter presenter;
    List<Section> sections = null;

    FavouritesAdapter adapter;
    private boolean firstLoad = true;

    /**
     * Always gives the fragment an arguments bundle, an empty one when null is passed.
     */
    public static FavouritesFragment newInstance(Bundle bundle) {
        FavouritesFragment fragment = new FavouritesFragment();

        if (bundle == null)
            bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.RecyclerView_favourites)
    SuperRecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the fragment take part in the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourites, container, false);
        // The host must be an AppActivity, otherwise this cast fails.
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, view);

        requireActivity();

        // The adapter must exist before loadSections runs, because the load result is added to it.
        setupRecyclerView();

        presenter = new FavouritesPresenter(activity, AppManager.getInstance(), this);
        presenter.loadSections();

        AppManager
                .getInstance()
                .getAppFlowManager()
                .setAppBackground(
                        view,
                        activity);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        Boolean isFiniteType = false;
        AdmobAdsModule.NativeAdType nativeAdType = AdmobAdsModule.NativeAdType.ONE_MEDIUM_AD_AT_BOTTOM;


        adapter = new FavouritesAdapter(activity, isFiniteType, nativeAdType);
        adapter.setListener(new FavouritesAdapter.OnSectionClickListener() {

            @Override
            public void onItemClick(View view, Section item,String title) {

                AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);

                presenter.openSection(item,title);
            }

        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Hides progress, appends a non-empty result to the adapter, stops the pull-to-refresh
     * spinner, and shows a message if the adapter still has no items. A null or empty list leaves
     * the adapter unchanged. Because the empty check uses the adapter's total count, items from an
     * earlier load suppress the message.
     */
    @Override
    public void onSectionsLoaded(List<Section> sections) {
        activity.hideProgress();

        if (sections != null) {
            if (sections.size() > 0) {
                adapter.addItems(sections);
                adapter.updateRecyclerView(recyclerView);
            }
        }
        recyclerView.getSwipeToRefresh().setRefreshing(false);

        if (adapter.getItemCount() == 0 ){
            activity.showMessage(recyclerView, getString(R.string.no_favourite_contents_available));
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.my_favourites);
    }
}
