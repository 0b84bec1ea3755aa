package com.google.android.ads.support;

import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.Story;

import java.util.List;

/**
 * Presenter of the story lists: one section's stories (store, else server), or with isFavSection
 * the liked stories of all sections; search, and opening a story.
 */
public class StoriesListPresenter extends SectionItemsPresenter<Story> {

    private final StoriesListView view;

    public StoriesListPresenter(AppActivity activity, Section section, StoriesListView view, boolean isFavSection) {
        super(activity, section, isFavSection);
        this.view = view;
    }

    public void loadStories() {
        loadItems();
    }

    public void loadFavourites() {
        loadLikedItems();
    }

    public void search(String query) {
        searchItems(query);
    }

    public void openStory(Section section, Story story) {
        Router.getInstance().openStoryDetail(activity, story, section, isFavSection);
    }

    /** Opens the share screen with the story's title and text. */
    public void share(Story story) {
        String text = story.getContent() != null ? ErrorReporter.fromHtml(story.getContent()).toString() : "";
        shareText("Share Story", story.getTitle() != null ? story.getTitle() : shareSubject(), text);
    }

    @Override
    protected List<Story> readCache(String sectionUuid) {
        return AppManager.getInstance().getDataModule().getStoriesBySection(sectionUuid);
    }

    @Override
    protected List<Story> readLiked() {
        return AppManager.getInstance().getDataModule().getLikedStories();
    }

    @Override
    protected List<Story> readSearch(String sectionUuid, String query) {
        return AppManager.getInstance().getDataModule().searchStories(sectionUuid, query);
    }

    @Override
    protected void fetch(String sectionUuid, ListCallback<Story> callback) {
        AppManager.getInstance().getNetworkModule().getStories2(sectionUuid, callback);
    }

    @Override
    protected void deliver(List<Story> items) {
        view.onStoriesLoaded(items);
    }

    @Override
    protected String uuidOf(Story item) {
        return item.getUuid();
    }
}
