package com.google.android.ads.support;

import android.view.View;

import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the media screens (list, grid, detailed list and gallery): one section's media
 * files (store, else server), or with isFavSection the liked ones of all sections; search, and
 * opening a file by its section's type.
 */
public class MediaListPresenter extends SectionItemsPresenter<MediaFile> {

    private final MediaLoadListener view;
    /** What the view shows now, handed to the gallery a tap opens. */
    private final ArrayList<MediaFile> shown = new ArrayList<>();

    public MediaListPresenter(AppActivity activity, Section section, MediaLoadListener view, boolean isFavSection) {
        super(activity, section, isFavSection);
        this.view = view;
    }

    public void loadMedia() {
        loadItems();
    }

    public void loadFavorites() {
        loadLikedItems();
    }

    public void search(String query) {
        searchItems(query);
    }

    /** Opens the file the way its section's type asks (gallery, player, editor, reader…). */
    public void openMedia(View view, Section section, MediaFile mediaFile) {
        AppManager.getInstance().getMediaShareManager().disableClickTemporarily(view, 5);
        Router.getInstance().openMediaFile(activity, mediaFile, section, isFavSection, new ArrayList<>(shown));
    }

    @Override
    protected List<MediaFile> readCache(String sectionUuid) {
        return AppManager.getInstance().getDataModule().getMediaFilesBySection(sectionUuid);
    }

    @Override
    protected List<MediaFile> readLiked() {
        return AppManager.getInstance().getDataModule().getLikedMediaFiles();
    }

    @Override
    protected List<MediaFile> readSearch(String sectionUuid, String query) {
        return AppManager.getInstance().getDataModule().searchMediaFiles(sectionUuid, query);
    }

    @Override
    protected void fetch(String sectionUuid, ListCallback<MediaFile> callback) {
        AppManager.getInstance().getNetworkModule().getMediaFiles(sectionUuid, callback);
    }

    @Override
    protected void deliver(List<MediaFile> items) {
        if (items != null) {
            shown.clear();
            shown.addAll(items);
        }
        view.onMediaLoaded(items);
    }

    @Override
    protected String uuidOf(MediaFile item) {
        return item.getUuid();
    }
}
