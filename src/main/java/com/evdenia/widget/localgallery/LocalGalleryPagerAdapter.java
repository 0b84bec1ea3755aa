package com.evdenia.widget.localgallery;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * One LocalGalleryPagerItemFragment page per saved image.
 */
public class LocalGalleryPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final ArrayList<Uri> images;

    public LocalGalleryPagerAdapter(Context context, FragmentManager fragmentManager, ArrayList<Uri> images) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return LocalGalleryPagerItemFragment.newInstance(images.get(position));
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }
}
