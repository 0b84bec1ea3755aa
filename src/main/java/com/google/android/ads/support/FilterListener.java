package com.google.android.ads.support;

import ja.burhanrashid52.photoeditor.PhotoFilter;

/** Told which photo filter the user picked in the filter panel. */
public interface FilterListener {
    void applyFilter(PhotoFilter filter);
}
