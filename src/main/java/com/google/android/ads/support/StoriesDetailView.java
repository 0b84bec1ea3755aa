package com.google.android.ads.support;

import com.evdenia.dtos.entity.Story;

/** The story detail screen as its presenter sees it. */
public interface StoriesDetailView {
    void onStoryLoaded(Story story);
}
