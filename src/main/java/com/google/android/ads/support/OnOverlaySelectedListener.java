package com.google.android.ads.support;

import android.util.Pair;

/** Told which overlay the user picked: first is its image path, second its title. */
public interface OnOverlaySelectedListener {
    void applyOverlay(Pair<String, String> overlay);
}
