package com.google.android.ads.support;

/** Told which crop mask (its image path) the user picked in the mask panel. */
public interface OnMaskSelectedListener {
    void applyMask(String selectedPath);
}
