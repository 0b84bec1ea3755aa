package com.google.android.ads.support;

import android.graphics.Typeface;

/** The query of a downloadable-font request to the Google Fonts provider, for one family name. */
public class FontQuery {

    private final String familyName;

    public FontQuery(String familyName) {
        this.familyName = familyName;
    }

    /** For example "name=Roboto". */
    public String toQueryString() {
        return "name=" + familyName;
    }

    /** Hears whether the font came; the typeface is null when it did not. */
    public interface Callback {
        void onFontLoaded(boolean success, Typeface typeface);
    }
}
