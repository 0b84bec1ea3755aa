package com.google.android.ads.support;

import com.evdenia.dtos.entity.WebUrl;

/** The in-app browser screen of one web link as its presenter sees it. */
public interface WebUrlInternalView {
    void setFavoriteIcon(boolean isFavorite);

    void onWebUrlLoaded(WebUrl webUrl);
}
