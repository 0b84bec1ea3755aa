package com.google.android.ads.support;

import com.evdenia.sections.photoeditor.editor.filters.specialeffects.PhotoSpecialFilter;

/** Told which special effect the user picked. */
public interface OnSpecialFilterSelectedListener {
    void applySpecialFilter(PhotoSpecialFilter filter);
}
