package com.google.android.ads.support;

import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.Section;

/**
 * Presenter of one HTML page: loads it afresh from its section (server, else store), likes and
 * shares it. Its view is the HtmlTemplateCallback the detail screen implements.
 */
public class HtmlPageDetailPresenter {

    private final AppActivity activity;
    private final HtmlTemplateCallback view;
    private final HtmlPageListPresenter items;
    private HtmlTemplatePage page;

    public HtmlPageDetailPresenter(AppActivity activity, Section section, HtmlTemplateCallback view, HtmlTemplatePage page) {
        this.activity = activity;
        this.view = view;
        this.page = page;
        this.items = new HtmlPageListPresenter(activity, section, pages -> { }, false);
    }

    /** The page again, or the section's first page when none was given. */
    public void loadPage() {
        items.reloadItem(page != null ? page.getUuid() : null, loaded -> {
            if (loaded != null) {
                page = loaded;
            }
            if (page != null) {
                view.onTemplateSelected(page);
            } else {
                activity.hideProgress();
            }
        });
    }

    /** Flips the page's like, stores it and shows the new state. */
    public void toggleLike(HtmlTemplatePage page) {
        page.setLiked(!page.isLiked());
        AppManager.getInstance().getDataModule().insertHtmlTemplatePage(page);
        items.onLikeChanged(page.isLiked(), "HtmlPage", page.getUuid());
        view.onStatusChanged(page.isLiked());
    }

    /** Opens the share screen with the page's title and its text without markup. */
    public void share(HtmlTemplatePage page) {
        String text = page.getPage() != null ? ErrorReporter.fromHtml(page.getPage()).toString() : page.getDetail();
        items.shareText("Share Page", page.getTitle() != null ? page.getTitle() : items.shareSubject(), text);
    }
}
