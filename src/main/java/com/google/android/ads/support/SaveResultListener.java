package com.google.android.ads.support;

import android.graphics.Bitmap;

/** Told how the "save before filter" dialog ended: saved (with the flattened image) or not. */
public interface SaveResultListener {
    void onResult(boolean success, Bitmap result);
}
