package com.google.android.ads.support;

import com.evdenia.dtos.entity.Quote;

/** The quote detail screen as its presenter sees it. */
public interface QuotesDetailView {
    void onQuoteLoaded(Quote quote);

    void setLiked(boolean isLiked, int position);
}
