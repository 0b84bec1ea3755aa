package com.google.android.ads.support;

import com.evdenia.dtos.entity.Section;

import java.util.List;

/** The sections of one menu, as SectionsPresenter sees them. */
public interface SectionsView {
    /** The sections to show; null when none could be loaded. */
    void showSections(List<Section> sections);
}
