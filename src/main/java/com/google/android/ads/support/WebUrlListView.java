package com.google.android.ads.support;

import com.evdenia.dtos.entity.WebUrl;

import java.util.List;

/** The web link lists (a section's links and the liked ones) as their presenter sees them. */
public interface WebUrlListView {
    /** The links to show; null when none could be loaded. */
    void showWebUrls(List<WebUrl> webUrls);
}
