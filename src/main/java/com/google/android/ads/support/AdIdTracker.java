/*
 * Forwards consent changes for one app id to the ConsentSdk singleton. Consent events call
 * setEnabled, which does nothing when the SDK reports no support for this context; otherwise it
 * updates a flag under a private lock and calls enable or disable only when the value really
 * changes and the app id is non-empty.
 */
package com.google.android.ads.support;

import android.content.Context;
import android.text.TextUtils;

public final class AdIdTracker implements ConsentListener {
    private final String appId;
    private final Context context;
    private boolean enabled;
    private final Object lock;

    public AdIdTracker(Context context, String appId) {
        // Prefers the application context and falls back to the given context when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        this.enabled = false;
        this.lock = new Object();
    }

    @Override
    public final void onConsentChanged(ConsentChangeEvent value) {
        setEnabled(value.consentGiven);
    }

    public final String getAppId() {
        return this.appId;
    }

    public final void setEnabled(boolean newEnabled) {
        if (!ConsentSdk.getInstance().isSupported(this.context)) {
            return;
        }
        synchronized (this.lock) {
            if (this.enabled == newEnabled) {
                return;
            }
            this.enabled = newEnabled;
            if (!TextUtils.isEmpty(this.appId)) {
                if (this.enabled) {
                    ConsentSdk.getInstance().enable(this.context, this.appId);
                } else {
                    ConsentSdk.getInstance().disable(this.context, this.appId);
                }
            }
        }
    }
}
