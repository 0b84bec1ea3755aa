package com.google.android.ads.support;

import com.evdenia.dtos.entity.HtmlTemplatePage;

import java.util.List;

/** The HTML page lists (a section's pages and the liked ones) as their presenter sees them. */
public interface HtmlPageListView {
    /** The pages to show; null when none could be loaded. */
    void onPagesLoaded(List<HtmlTemplatePage> pages);
}
