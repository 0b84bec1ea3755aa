package com.google.android.ads.support;

/**
 * App-wide constants of the content server's requests.
 */
public final class AppConfig {

    /**
     * The sub-category the photo editor's resources (filters, frames, stickers, backgrounds) are
     * filed under on the content server.
     */
    public static final Long RESOURCE_SCOPE = 1L;

    private AppConfig() {
    }
}
