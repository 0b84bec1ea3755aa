package com.google.android.ads.support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evdenia.sections.imggallery.collections.list.MediaListFragment;

/**
 * Fragment id 1101: a section's media, shown as the media list (id 1121) shows them. Router maps the
 * id, but no screen opens it.
 */
public class MediaSectionFragment extends MediaListFragment {

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new MediaSectionFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
