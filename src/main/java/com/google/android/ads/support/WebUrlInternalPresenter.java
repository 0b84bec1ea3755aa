package com.google.android.ads.support;

import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.WebUrl;

/**
 * Presenter of one web link shown in the app: loads it afresh from its section (server, else
 * store) and likes it.
 */
public class WebUrlInternalPresenter {

    private final WebUrlInternalView view;
    private final WebUrlListPresenter items;
    private WebUrl webUrl;

    public WebUrlInternalPresenter(AppActivity activity, Section section, WebUrlInternalView view, WebUrl webUrl) {
        this.view = view;
        this.webUrl = webUrl;
        this.items = new WebUrlListPresenter(activity, section, webUrls -> { }, false);
    }

    /** The link again, or the section's first link when none was given. */
    public void load() {
        items.reloadItem(webUrl != null ? webUrl.getUuid() : null, loaded -> {
            if (loaded != null) {
                webUrl = loaded;
            }
            view.onWebUrlLoaded(webUrl);
        });
    }

    /** Flips the link's like, stores it and shows the new state. */
    public void toggleFavorite(WebUrl webUrl) {
        webUrl.setLiked(!webUrl.isLiked());
        AppManager.getInstance().getDataModule().insertWebUrl(webUrl);
        items.onLikeChanged(webUrl.isLiked(), "WebUrl", webUrl.getUuid());
        view.setFavoriteIcon(webUrl.isLiked());
    }
}
