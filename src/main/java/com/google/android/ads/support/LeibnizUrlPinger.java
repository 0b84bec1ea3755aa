/*
 * URL pinger that accepts oda scheme URLs itself and hands every other URL to the HTTP pinger
 * logic of its parent.
 */
package com.google.android.ads.support;

import android.net.Uri;

public final class LeibnizUrlPinger extends UrlPinger {
	
    /**
     * Stored from the constructor; the shown methods do not read it.
     */
    private final LeibnizConfig config;
	
    public LeibnizUrlPinger(LeibnizConfig leibnizConfig, String str) {
        super(str);
        this.config =leibnizConfig;
    }

    @Override
    public final boolean shouldPing(String str) {
        Logger.debug("LeibnizHttpUrlPinger pinging URL: ".concat(String.valueOf(str)));
        // The scheme comparison is case-sensitive and exact, so "ODA" or a URL with no scheme goes
        // to the parent check.
        if ("oda".equals(Uri.parse(str).getScheme())) {
            return true;
        }
        Logger.debug("URL does not match oda:// scheme, falling back on HttpUrlPinger");
        return super.shouldPing(str);
    }
}
