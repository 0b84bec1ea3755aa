package com.evdenia.sections.photoeditor.editor.filters.specialeffects;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * The special effects of the editor's effect panel. Each one is a Glide transformation applied to
 * the source image; NONE restores the source.
 */
public enum PhotoSpecialFilter {
    NONE,
    GRAYSCALE,
    SEPIA,
    INVERT,
    VIGNETTE,
    PIXELATE,
    BLUR;

    public static BitmapTransformation getBitmapTransformation(PhotoSpecialFilter filter) {
        return new SpecialEffectTransformation(filter);
    }
}
