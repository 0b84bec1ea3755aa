package com.google.android.ads.support;

import com.evdenia.dtos.entity.PERSet;

/** Told which frame border set (img1 the frame, img2 the border) the user picked. */
public interface OnFrameBorderSelectedListener {
    void applyFrameBorder(PERSet perSet);
}
