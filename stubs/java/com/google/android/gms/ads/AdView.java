// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not
// rebuilt here: only the members the app's AdmobAdsModule calls. No ad ever loads: every request
// reports "no fill" on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A banner view: loadAd() reports "no fill" to the listener, so the view stays empty. */
public class AdView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.noFill());
            }
        });
    }

    /** After this no event reaches the listener. */
    public void destroy() {
        adListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
