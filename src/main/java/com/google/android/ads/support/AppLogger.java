package com.google.android.ads.support;

import android.content.Context;
import android.util.Log;

/** The app's log (AppManager's getAppLogger()): lines and errors go to android.util.Log under the caller's tag. */
public class AppLogger {

    public AppLogger(Context context) {
    }

    public void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void logError(String tag, String msg, Throwable e) {
        Log.e(tag, String.valueOf(msg), e);
    }
}
