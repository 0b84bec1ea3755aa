/*
 * Connects the gallery fragment to its layout by storing the pager found under
 * HackyViewPager_pager in the root view, and clears it on unbind.
 */
package com.evdenia.sections.imggallery.details.gallery;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.HackyViewPager;

public class ImageGalleryFragment_ViewBinding implements Unbinder {
    private ImageGalleryFragment target;

    public ImageGalleryFragment_ViewBinding(ImageGalleryFragment target, View source) {
        this.target = target;

        // Throws if the id is missing, and casts the found view to HackyViewPager.
        target.HackyViewPager_pager = Utils.findRequiredViewAsType(source, R.id.HackyViewPager_pager, "field 'HackyViewPager_pager'", HackyViewPager.class);
    }

    @Override
    public void unbind() {
        ImageGalleryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.HackyViewPager_pager = null;
    }
}
