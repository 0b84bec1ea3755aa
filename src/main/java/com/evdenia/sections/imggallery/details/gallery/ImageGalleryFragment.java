/*
 * Shows a section's images in a swipeable pager that opens at a chosen position. Items come from
 * the arguments when present. Otherwise they come from a MediaListPresenter that has this fragment
 * as its MediaLoadListener and loads either favorites or section media. onMediaLoaded hands the
 * items to the pager adapter and moves to the kept position. A page change listener counts
 * selections and shows an interstitial ad after enough swipes.
 */
package com.evdenia.sections.imggallery.details.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.ImageGalleryPagerAdapter;
import com.google.android.ads.support.MediaListPresenter;
import com.google.android.ads.support.MediaLoadListener;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.HackyViewPager;

import java.util.List;

/**
 * Fragment with a pager over all the images of a section.
 */
public class ImageGalleryFragment extends BaseFragment implements MediaLoadListener {

    AppActivity activity;

    MediaListPresenter pagerPresenter;
    ImageGalleryPagerAdapter pagerAdapter;
    @BindView(R.id.HackyViewPager_pager)
    HackyViewPager HackyViewPager_pager;

    private final String logTag = "ImageGalleryFragment";

    private boolean isFavSection = false;
    private String screenTitle = null;
    Section section;
    List<MediaFile> items;
    int currentPosition;
    int pageChangeCount = 0;    //This is used to reduce INTERSTITIAL when swipe pager multiple times.


    public static Fragment newInstance(Bundle args) {

        Fragment fragment = new ImageGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_gallery, container, false);
        activity = (AppActivity) getActivity();
        ButterKnife.bind(this, rootView);

        readArguments();
        pagerPresenter = new MediaListPresenter(activity, section, this, isFavSection);
        setupPager();

        // Passed items are shown at once, with no load, through the same onMediaLoaded path a
        // loaded result takes.
        if (items == null) {
            loadData(false);
        } else {
            onMediaLoaded(items);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public String getScreenTitle() {
        return screenTitle;
    }

    public void readArguments() {
        Bundle bundle = getArguments();
        // Position defaults to 0, while screenTitle stays null when its key is absent.
        currentPosition = bundle.getInt("BUNDLE_KEY_IMAGEGALLERY_SELECTED_POSITION", 0);
        isFavSection = bundle.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", false);
        screenTitle = bundle.getString("BUNDLE_KEY_SCREEN_TITLE");
        section = bundle.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        items = bundle.getParcelableArrayList("BUNDLE_KEY_ITEMS_LIST");
    }

    /**
     * Setup parent pager.
     */
    public void setupPager() {

        pagerAdapter =
                new ImageGalleryPagerAdapter(activity, screenTitle, isFavSection, getChildFragmentManager());

        HackyViewPager_pager.setAdapter(pagerAdapter);

        HackyViewPager_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // state 0 is idle
                if (state == 0 && pageChangeCount > 15) {
                    pageChangeCount = 0;
                    //showing ads after multiple swipes.
                    AppManager.getInstance().getAdmobAdsModule().showInterstitial(activity, null);
                }
            }

            @Override
            public void onPageSelected(int position) {

                pageChangeCount++;
                // Kept up to date so a later onMediaLoaded returns to the page the user is on.
                currentPosition = position;
            }
        });


    }

    public void loadData(final boolean isLoadMore) {

        // Favorite sections load through loadFavorites, all others through loadMedia.
        if (isFavSection) {
            pagerPresenter.loadFavorites();
        } else {
            pagerPresenter.loadMedia();

        }
    }

    @Override
    public void onMediaLoaded(final List<MediaFile> result) {
        activity.hideProgress();

        if (result != null && result.size() > 0) {

            this.items = result;
            pagerAdapter.setItems(result);
            // setCurrentItem runs after setItems because the pager clamps to the pages its adapter
            // already has; null or empty results leave the pager unchanged.
            HackyViewPager_pager.setCurrentItem(currentPosition);

        }
    }
}
