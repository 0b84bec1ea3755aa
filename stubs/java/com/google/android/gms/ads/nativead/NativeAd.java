// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not
// rebuilt here: only the members the app's AdmobAdsModule calls. No ad ever loads: every request
// reports "no fill" on the main thread.
package com.google.android.gms.ads.nativead;

/** A native ad's assets; none is ever handed out here. */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
