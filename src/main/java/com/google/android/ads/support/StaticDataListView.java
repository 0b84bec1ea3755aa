package com.google.android.ads.support;

/** The static-data list as its presenter sees it. */
public interface StaticDataListView {
    /** One more page of items; null when the page could not be loaded. */
    void onDataReceived(StaticDataList staticDataList);
}
