package com.google.android.ads.support;

import com.evdenia.dtos.entity.Section;

import java.util.List;

/** The favourites overview (one row per kind of liked content), as FavouritesPresenter sees it. */
public interface FavouritesView {
    void onSectionsLoaded(List<Section> sections);
}
