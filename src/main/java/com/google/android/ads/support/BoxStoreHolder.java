package com.google.android.ads.support;

import android.content.Context;
import android.util.Log;

import io.objectbox.BoxStore;

/**
 * Holds the app's ObjectBox store. {@link #init(Context)} opens it once at application start
 * (AppController); {@link #getStore()} is null when it could not be opened, which is the case
 * wherever ObjectBox's native library is missing (a LinkageError): DrawerMenuActivity then sends
 * the user to ErrorActivity ("this version does not support your device").
 */
public final class BoxStoreHolder {

    private static final String TAG = "BoxStoreHolder";

    private static volatile BoxStore store;

    private BoxStoreHolder() {
    }

    public static synchronized void init(Context context) {
        if (store != null) {
            return;
        }
        try {
            store = ObjectBoxModel.createStoreBuilder().androidContext(context.getApplicationContext()).build();
        } catch (Throwable e) {
            // UnsatisfiedLinkError / NoClassDefFoundError without the native library, or a store
            // that cannot be opened at all.
            Log.e(TAG, "ObjectBox store could not be opened", e);
            store = null;
        }
    }

    /** The open store, or null when {@link #init(Context)} failed or has not run. */
    public static BoxStore getStore() {
        return store;
    }
}
