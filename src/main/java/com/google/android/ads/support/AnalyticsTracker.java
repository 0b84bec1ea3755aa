package com.google.android.ads.support;

import android.content.Context;
import android.util.Log;

/**
 * The app's usage events (AppManager's getAnalyticsTracker()): an event name with a label, such as
 * "Home->share app" with "Id=...". Each event is written to the log under the tag
 * "AnalyticsTracker"; no analytics service is reached.
 */
public class AnalyticsTracker {

    private static final String TAG = "AnalyticsTracker";

    public AnalyticsTracker(Context context) {
    }

    public void logEvent(Context context, String event, String label) {
        Log.i(TAG, "event=" + event + ", label=" + label);
    }
}
