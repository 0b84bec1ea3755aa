package com.google.android.ads.support;

import com.evdenia.utils.ErrorCodes;

import java.util.List;

/** Hears back from a call that loads a list. */
public interface ListCallback<T> {
    void onStart();

    void onResult(boolean success, List<T> items, String message, ErrorCodes errorCode);
}
