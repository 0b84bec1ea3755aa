package com.google.android.ads.support;

import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.Section;

import java.util.List;

/**
 * Presenter of the HTML page lists: one section's pages (store, else server), or with
 * isFavSection the liked pages of all sections; search, and opening a page.
 */
public class HtmlPageListPresenter extends SectionItemsPresenter<HtmlTemplatePage> {

    private final HtmlPageListView view;

    public HtmlPageListPresenter(AppActivity activity, Section section, HtmlPageListView view, boolean isFavSection) {
        super(activity, section, isFavSection);
        this.view = view;
    }

    public void loadPages() {
        loadItems();
    }

    public void loadFavourites() {
        loadLikedItems();
    }

    public void search(String query) {
        searchItems(query);
    }

    public void openPage(Section section, HtmlTemplatePage page) {
        Router.getInstance().openHtmlPageDetail(activity, page, section, isFavSection);
    }

    @Override
    protected List<HtmlTemplatePage> readCache(String sectionUuid) {
        return AppManager.getInstance().getDataModule().getHtmlTemplatePagesBySection(sectionUuid);
    }

    @Override
    protected List<HtmlTemplatePage> readLiked() {
        return AppManager.getInstance().getDataModule().getLikedHtmlTemplatePages();
    }

    @Override
    protected List<HtmlTemplatePage> readSearch(String sectionUuid, String query) {
        return AppManager.getInstance().getDataModule().searchHtmlTemplatePages(sectionUuid, query);
    }

    @Override
    protected void fetch(String sectionUuid, ListCallback<HtmlTemplatePage> callback) {
        AppManager.getInstance().getNetworkModule().getHtmlTemplates(sectionUuid, callback);
    }

    @Override
    protected void deliver(List<HtmlTemplatePage> items) {
        view.onPagesLoaded(items);
    }

    @Override
    protected String uuidOf(HtmlTemplatePage item) {
        return item.getUuid();
    }
}
