package com.google.android.ads.support;

import com.evdenia.dtos.entity.SocialMediaLink;

import java.util.List;

/** The developer's social-media links (About us), as LinksPresenter sees them. */
public interface LinksView {
    /** The links to show; null when none could be loaded. */
    void showLinks(List<SocialMediaLink> links);
}
