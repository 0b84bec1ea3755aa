package com.google.android.ads.support;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

import com.evdenia.dtos.entity.Section;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.utils.ErrorCodes;

import java.util.List;

/**
 * The loading all section presenters share: a section's items come from the store unless the
 * store has none or the section is flagged for refresh ("section_" + uuid), and then from the
 * server, which saves them; the favourites variant shows the liked items of every section. Search
 * runs on the store. Store reads run in the background; the answer to the latest list asked for
 * reaches the view on the main thread (an older one, e.g. of an earlier search text, is dropped).
 */
public abstract class SectionItemsPresenter<T> {

    protected final AppActivity activity;
    protected final Section section;
    protected final boolean isFavSection;
    /** Counts the lists asked for; an answer to an older one (an earlier search text) is dropped. */
    private int lastRequest;

    protected SectionItemsPresenter(AppActivity activity, Section section, boolean isFavSection) {
        this.activity = activity;
        this.section = section;
        this.isFavSection = isFavSection;
    }

    /** The section's items in the store. */
    protected abstract List<T> readCache(String sectionUuid);

    /** The liked items of all sections. */
    protected abstract List<T> readLiked();

    /** The section's items in the store whose text holds the query. */
    protected abstract List<T> readSearch(String sectionUuid, String query);

    /** Fetches the section's items from the server (which stores them). */
    protected abstract void fetch(String sectionUuid, ListCallback<T> callback);

    /** Hands a list (null when nothing could be loaded) to the view. */
    protected abstract void deliver(List<T> items);

    /** The items of the section, or the liked items for the favourites variant. */
    protected void loadItems() {
        if (isFavSection || section == null) {
            loadLikedItems();
            return;
        }
        final String sectionUuid = section.getUuid();
        final BackgroundTasks.Callback<List<T>> answer = latestAnswer();
        BackgroundTasks.getInstance().execute(() -> {
            if (AppManager.getInstance().getDataModule().isSectionUpdated("section_" + sectionUuid)) {
                return null;
            }
            return readCache(sectionUuid);
        }, cached -> {
            if (cached != null && cached.size() > 0) {
                answer.onResult(cached);
            } else {
                fetchItems(sectionUuid, answer);
            }
        });
    }

    protected void loadLikedItems() {
        BackgroundTasks.getInstance().execute(this::readLiked, latestAnswer());
    }

    /** Searches the section's stored items; an empty query gives the whole list again. */
    protected void searchItems(final String query) {
        if (query == null || query.trim().length() == 0 || section == null) {
            loadItems();
            return;
        }
        final String sectionUuid = section.getUuid();
        BackgroundTasks.getInstance().execute(() -> readSearch(sectionUuid, query), latestAnswer());
    }

    /** Delivers a list only while no newer one has been asked for since. */
    private BackgroundTasks.Callback<List<T>> latestAnswer() {
        final int request = ++lastRequest;
        return items -> {
            if (request == lastRequest) {
                deliver(items);
            }
        };
    }

    /** Fetches from the server; a failure is reported and answered with null. */
    protected void fetchItems(String sectionUuid, final BackgroundTasks.Callback<List<T>> callback) {
        fetch(sectionUuid, new ListCallback<T>() {
            @Override
            public void onStart() {
                activity.showProgress();
            }

            @Override
            public void onResult(boolean success, List<T> items, String message, ErrorCodes errorCode) {
                activity.hideProgress();
                ErrorReporter.report(activity, errorCode, message);
                callback.onResult(success ? items : null);
            }
        });
    }

    /**
     * One item of the section brought up to date: fetched again from the server, or read from the
     * store when the fetch fails. The item with the given uuid is chosen, else the first one.
     */
    protected void reloadItem(final String itemUuid, final BackgroundTasks.Callback<T> callback) {
        if (section == null) {
            callback.onResult(null);
            return;
        }
        final String sectionUuid = section.getUuid();
        fetchItems(sectionUuid, fetched -> {
            if (fetched != null && fetched.size() > 0) {
                callback.onResult(pick(fetched, itemUuid));
            } else {
                BackgroundTasks.getInstance().execute(() -> pick(readCache(sectionUuid), itemUuid), callback);
            }
        });
    }

    /** The uuid an item is known by. */
    protected abstract String uuidOf(T item);

    private T pick(List<T> items, String itemUuid) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        if (itemUuid != null) {
            for (T item : items) {
                if (itemUuid.equals(uuidOf(item))) {
                    return item;
                }
            }
        }
        return items.get(0);
    }

    /**
     * After a like was stored: tells the caller's favourites screen to reload, tells the user, and
     * logs the change.
     */
    protected void onLikeChanged(boolean liked, String eventName, String itemUuid) {
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", true);
        activity.setResult(Activity.RESULT_OK, intent);
        AppManager.getInstance().getAnalyticsTracker().logEvent(activity,
                eventName + (liked ? "->add in fav" : "->remove from fav"), "Id=" + itemUuid);
        activity.showMessage(Gravity.CENTER_VERTICAL, activity.getString(liked ? R.string.added_in_your_favourites : R.string.removed_from_your_favourites));
    }

    /** Opens the share screen with a text and the app's link. */
    protected void shareText(String title, String subject, String text) {
        String body = (text != null ? text.trim() + "\n\n" : "")
                + AppManager.getInstance().getAppFlowManager().getAppLink(activity);
        ShareContent shareContent = new ShareContent(title, subject, body, null, "text/plain", null, null);
        AppManager.getInstance().getMediaShareManager().shareContent(activity, shareContent);
    }

    /** The subject line of a share: the section's title, else the app's name. */
    protected String shareSubject() {
        if (section != null && section.getTitle() != null) {
            return section.getTitle();
        }
        return activity.getString(R.string.app_name);
    }
}
