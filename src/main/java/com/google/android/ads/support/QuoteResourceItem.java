package com.google.android.ads.support;

/** One quote offered for a greeting, with its section's logo and title. */
public class QuoteResourceItem {

    public final String logo;
    public final String title;
    public final String content;

    public QuoteResourceItem(String logo, String title, String content) {
        this.logo = logo;
        this.title = title;
        this.content = content;
    }
}
