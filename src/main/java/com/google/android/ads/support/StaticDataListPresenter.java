package com.google.android.ads.support;

import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.utils.ErrorCodes;

/**
 * Presenter of a static-data section: its items come page by page from the server, searched
 * there, never stored; a tap opens an item.
 */
public class StaticDataListPresenter {

    private final AppActivity activity;
    private final Section section;
    private final StaticDataListView view;
    /** Counts the loads from offset 0 (a new list); a page asked for an older list is dropped. */
    private int listGeneration;

    public StaticDataListPresenter(AppActivity activity, Section section, StaticDataListView view) {
        this.activity = activity;
        this.section = section;
        this.view = view;
    }

    /**
     * Asks the server for the items matching the query from the given offset (the number of items
     * already shown). A page that arrives goes to the view's onDataReceived unless a newer
     * list (offset 0, e.g. another search text) was asked for since; the listener hears
     * the start and the outcome.
     */
    public void loadStaticData(String query, int offset, final StoryResultListener<StaticDataList> listener) {
        final int generation = offset == 0 ? ++listGeneration : listGeneration;
        AppManager.getInstance().getNetworkModule().getStaticDataList2(section.getUuid(), query, offset,
                new StoryResultListener<StaticDataList>() {
                    @Override
                    public void onStart() {
                        listener.onStart();
                    }

                    @Override
                    public void onResult(boolean success, StaticDataList data, String message, ErrorCodes errorCode) {
                        if (success && generation == listGeneration) {
                            view.onDataReceived(data);
                        }
                        listener.onResult(success, data, message, errorCode);
                    }
                });
    }

    public void openStaticData(StaticData staticData, Section section, boolean isFavSection) {
        Router.getInstance().openStaticDataDetail(activity, staticData, section, isFavSection);
    }
}
