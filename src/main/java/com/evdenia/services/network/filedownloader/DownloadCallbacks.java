package com.evdenia.services.network.filedownloader;

/** Callbacks of the file downloads ({@link MediaDownloadIntentService}). */
public final class DownloadCallbacks {

    private DownloadCallbacks() {
    }

    /** Hears the end of one download: the result (the written file's path) or an error text. */
    public interface DownloadListener<T> {
        void onError(String error);

        void onSuccess(T result);
    }
}
