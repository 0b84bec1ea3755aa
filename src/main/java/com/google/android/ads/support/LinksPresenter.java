package com.google.android.ads.support;

import android.view.View;

import com.evdenia.dtos.entity.SocialMediaLink;
import com.evdenia.utils.ErrorCodes;

import java.util.List;

/**
 * Presenter of the About us page: the developer's social-media links come from the store, or from
 * the server (which saves them) when the store has none; a tap opens the link's page through
 * Router.
 */
public class LinksPresenter {

    private final AppActivity activity;
    private final LinksView view;

    public LinksPresenter(AppActivity activity, LinksView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadLinks() {
        BackgroundTasks.getInstance().execute(() -> AppManager.getInstance().getDataModule().getSocialMediaLinks(), cached -> {
            if (cached != null && cached.size() > 0) {
                view.showLinks(cached);
            } else {
                fetchLinks();
            }
        });
    }

    private void fetchLinks() {
        AppManager.getInstance().getNetworkModule().getSocialMediaLinks2(new ListCallback<SocialMediaLink>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(boolean success, List<SocialMediaLink> items, String message, ErrorCodes errorCode) {
                ErrorReporter.report(activity, errorCode, message);
                view.showLinks(success ? items : null);
            }
        });
    }

    public void onLinkClicked(View view, SocialMediaLink link) {
        Router.getInstance().openWebPageTitled(activity, link.getTitle(), link.getUrl());
    }
}
