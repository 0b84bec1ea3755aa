package com.google.android.ads.support;

/** One gallery image offered as a greeting background, with its section's logo and title. */
public class ImageResourceItem {

    public final String logo;
    public final String title;
    public final String url;

    public ImageResourceItem(String logo, String title, String url) {
        this.logo = logo;
        this.title = title;
        this.url = url;
    }
}
