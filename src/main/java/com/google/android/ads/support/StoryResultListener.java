package com.google.android.ads.support;

import com.evdenia.utils.ErrorCodes;

/** Hears back from a call that loads one value. */
public interface StoryResultListener<T> {
    void onStart();

    void onResult(boolean success, T data, String message, ErrorCodes errorCode);
}
