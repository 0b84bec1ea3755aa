package com.google.android.ads.support;

import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.WebUrl;

import java.util.List;

/**
 * Presenter of the web link lists: one section's links (store, else server), or with isFavSection
 * the liked links of all sections; search, and opening a link by its type.
 */
public class WebUrlListPresenter extends SectionItemsPresenter<WebUrl> {

    private final WebUrlListView view;

    public WebUrlListPresenter(AppActivity activity, Section section, WebUrlListView view, boolean isFavSection) {
        super(activity, section, isFavSection);
        this.view = view;
    }

    public void loadData() {
        loadItems();
    }

    public void loadFavorites() {
        loadLikedItems();
    }

    public void search(String query) {
        searchItems(query);
    }

    public void openWebUrl(Section section, WebUrl webUrl) {
        Router.getInstance().openWebUrlDetail(activity, webUrl, section, isFavSection);
    }

    @Override
    protected List<WebUrl> readCache(String sectionUuid) {
        return AppManager.getInstance().getDataModule().getWebUrlsBySection(sectionUuid);
    }

    @Override
    protected List<WebUrl> readLiked() {
        return AppManager.getInstance().getDataModule().getLikedWebUrls();
    }

    @Override
    protected List<WebUrl> readSearch(String sectionUuid, String query) {
        return AppManager.getInstance().getDataModule().searchWebUrls(sectionUuid, query);
    }

    @Override
    protected void fetch(String sectionUuid, ListCallback<WebUrl> callback) {
        AppManager.getInstance().getNetworkModule().getWebUrls2(sectionUuid, callback);
    }

    @Override
    protected void deliver(List<WebUrl> items) {
        view.showWebUrls(items);
    }

    @Override
    protected String uuidOf(WebUrl item) {
        return item.getUuid();
    }
}
