package com.google.android.ads.support;

import com.evdenia.dtos.entity.MediaFile;

import java.util.List;

/** The media screens (list, grid, detailed list, gallery) as their presenter sees them. */
public interface MediaLoadListener {
    /** The media files to show; null when none could be loaded. */
    void onMediaLoaded(List<MediaFile> mediaFiles);
}
