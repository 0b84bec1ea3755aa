package com.google.android.ads.support;

/** Hears back from a file or bitmap job. */
public interface FileCallback<T> {
    void onSuccess(T result);

    void onError(String message, Throwable error);
}
