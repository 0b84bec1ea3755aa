/*
 * Binder interface for adding, removing and clearing ResultCallback2 listeners on a service.
 */
package com.google.android.ads.support;

import android.os.IInterface;

public interface PhotoEditorCallbackService extends IInterface {
    void registerCallback(ResultCallback2 callback);

    void unregisterCallback(ResultCallback2 callback);

    void clearCallbacks();
}
