package com.google.android.ads.support;

import com.evdenia.dtos.entity.Quote;

import java.util.List;

/** The quote lists (a section's quotes and the liked ones) as their presenter sees them. */
public interface FavQuotesView {
    /** The quotes to show; null when none could be loaded. */
    void onQuotesLoaded(List<Quote> quotes);

    /** The quote at this row was liked or unliked. */
    void setLiked(boolean isLiked, int position);
}
