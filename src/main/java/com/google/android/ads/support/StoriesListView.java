package com.google.android.ads.support;

import com.evdenia.dtos.entity.Story;

import java.util.List;

/** The story lists (a section's stories and the liked ones) as their presenter sees them. */
public interface StoriesListView {
    /** The stories to show; null when none could be loaded. */
    void onStoriesLoaded(List<Story> stories);
}
