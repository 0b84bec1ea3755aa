package com.google.android.ads.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evdenia.dtos.entity.MediaFile;

import java.util.ArrayList;
import java.util.List;

/** The gallery's pages: one ImageGalleryItemFragment per image. */
public class ImageGalleryPagerAdapter extends FragmentStatePagerAdapter {

    private final AppActivity activity;
    private final String screenTitle;
    private final boolean isFavSection;
    private final List<MediaFile> items = new ArrayList<>();

    public ImageGalleryPagerAdapter(AppActivity activity, String screenTitle, boolean isFavSection, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
        this.screenTitle = screenTitle;
        this.isFavSection = isFavSection;
    }

    public void setItems(List<MediaFile> mediaFiles) {
        items.clear();
        if (mediaFiles != null) {
            items.addAll(mediaFiles);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return ImageGalleryItemFragment.newInstance(screenTitle, isFavSection, items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
