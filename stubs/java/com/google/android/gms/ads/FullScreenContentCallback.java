// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not
// rebuilt here: only the members the app's AdmobAdsModule calls. No ad ever loads: every request
// reports "no fill" on the main thread.
package com.google.android.gms.ads;

/** Hears a full-screen ad open and close; each method does nothing unless overridden. */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
