// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not
// rebuilt here: only the members the app's AdmobAdsModule calls. No ad ever loads: every request
// reports "no fill" on the main thread.
package com.google.android.gms.ads;

/** One ad request; it carries no targeting here. */
public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    protected AdRequest(Builder builder) {
    }

    /** The "no fill" error every request of this stand-in ends with. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad config.", ERROR_DOMAIN);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
