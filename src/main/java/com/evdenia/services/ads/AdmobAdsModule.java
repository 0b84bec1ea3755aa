package com.evdenia.services.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.MediaShareManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The app's ads (AppManager's getAdmobAdsModule()): the banner in the container an activity
 * names, interstitials between screens and native ads in lists.
 * <p>
 * Interstitials follow the server's settings that NetworkModule stores: none when
 * "PREFKEY_enableInterstitialAds" is "false", and none until "PREFKEY_popupThresold" ms have
 * passed since "PREFKEY_POPUP_ADS_LASTDISPLAYED_TIME" (set by DrawerMenuActivity at the app's start
 * and here whenever an interstitial shows). The listener always hears back: onClosed(true) once a
 * shown ad is closed, onClosed(false) at once when no ad shows.
 */
public class AdmobAdsModule {

    private static final String TAG = "AdmobAdsModule";
    public static final String PREFKEY_ENABLE_INTERSTITIAL_ADS = "PREFKEY_enableInterstitialAds";
    public static final String PREFKEY_POPUP_THRESHOLD = "PREFKEY_popupThresold";
    public static final String PREFKEY_POPUP_ADS_LASTDISPLAYED_TIME = "PREFKEY_POPUP_ADS_LASTDISPLAYED_TIME";

    // Google's sample ad units: the app's own ids are not in the source.
    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";

    private final Context context;
    private InterstitialAd interstitialAd;
    private boolean interstitialLoading;

    public AdmobAdsModule(Context context) {
        this.context = context;
    }

    public void showInterstitial(AppActivity activity, final OnAdClosedListener listener) {
        if (!isInterstitialEnabled()) {
            notifyClosed(listener, false);
            return;
        }
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            loadInterstitial();
        }
        if (ad == null || !isInterstitialDue() || activity == null || activity.isFinishing()) {
            notifyClosed(listener, false);
            return;
        }
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                getMediaShareManager().saveString(context, PREFKEY_POPUP_ADS_LASTDISPLAYED_TIME, String.valueOf(System.currentTimeMillis()));
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                loadInterstitial();
                notifyClosed(listener, true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                Log.d(TAG, "interstitial not shown: " + error);
                loadInterstitial();
                notifyClosed(listener, false);
            }
        });
        ad.show(activity);
    }

    /** The banner goes into the container once it has loaded; until then the container stays empty. */
    public AdView showBanner(final LinearLayout container, AdSize adSize) {
        if (container == null) {
            return null;
        }
        final AdView adView = new AdView(container.getContext());
        adView.setAdSize(adSize != null ? adSize : AdSize.BANNER);
        adView.setAdUnitId(BANNER_AD_UNIT_ID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (adView.getParent() == null) {
                    container.removeAllViews();
                    container.addView(adView);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d(TAG, "banner not loaded: " + error);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    /** Requests a native ad after delayMillis and puts it into the container once it has loaded. */
    public void showNativeAd(final LinearLayout container, int delayMillis, final NativeAdSize size) {
        if (container == null) {
            return;
        }
        container.postDelayed(() -> requestNativeAd(container.getContext(), size, adView -> {
            container.removeAllViews();
            container.addView(adView);
        }), Math.max(0, delayMillis));
    }

    /** The listener hears only of a loaded ad; without one it is not called. */
    public void loadNativeAd(AppActivity activity, NativeAdType type, OnNativeAdLoadedListener listener) {
        requestNativeAd(activity, type == NativeAdType.SMALL ? NativeAdSize.SMALL : NativeAdSize.MEDIUM, listener);
    }

    private void requestNativeAd(final Context viewContext, final NativeAdSize size, final OnNativeAdLoadedListener listener) {
        AdLoader adLoader = new AdLoader.Builder(viewContext, NATIVE_AD_UNIT_ID)
                .forNativeAd(nativeAd -> {
                    if (listener != null) {
                        listener.onNativeAdLoaded(buildNativeAdView(viewContext, nativeAd, size));
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.d(TAG, "native ad not loaded: " + error);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /** SMALL shows the headline, MEDIUM the headline and the body. */
    private View buildNativeAdView(Context viewContext, NativeAd nativeAd, NativeAdSize size) {
        NativeAdView adView = new NativeAdView(viewContext);
        LinearLayout column = new LinearLayout(viewContext);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView headline = new TextView(viewContext);
        headline.setText(nativeAd.getHeadline());
        column.addView(headline);
        adView.setHeadlineView(headline);
        if (size == NativeAdSize.MEDIUM) {
            TextView body = new TextView(viewContext);
            body.setText(nativeAd.getBody());
            column.addView(body);
            adView.setBodyView(body);
        }
        adView.addView(column);
        adView.setNativeAd(nativeAd);
        return adView;
    }

    private void loadInterstitial() {
        if (interstitialLoading || interstitialAd != null) {
            return;
        }
        interstitialLoading = true;
        InterstitialAd.load(context, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialLoading = false;
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialLoading = false;
                Log.d(TAG, "interstitial not loaded: " + error);
            }
        });
    }

    /** On unless the server said "false"; the server's default is on. */
    private boolean isInterstitialEnabled() {
        String enabled = getMediaShareManager().getString(context, PREFKEY_ENABLE_INTERSTITIAL_ADS);
        return enabled == null || Boolean.parseBoolean(enabled);
    }

    private boolean isInterstitialDue() {
        long lastShown = getMediaShareManager().getLong(context, PREFKEY_POPUP_ADS_LASTDISPLAYED_TIME);
        long threshold = getMediaShareManager().getLong(context, PREFKEY_POPUP_THRESHOLD);
        return System.currentTimeMillis() - lastShown >= threshold;
    }

    private MediaShareManager getMediaShareManager() {
        return AppManager.getInstance().getMediaShareManager();
    }

    private static void notifyClosed(OnAdClosedListener listener, boolean isAdShown) {
        if (listener != null) {
            listener.onClosed(isAdShown);
        }
    }

    public enum NativeAdType {
        SMALL, MEDIUM, ONE_MEDIUM_AD_AT_BOTTOM
    }

    public enum NativeAdSize {
        SMALL, MEDIUM
    }

    public interface OnAdClosedListener {
        void onClosed(boolean isAdShown);
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(View adView);
    }
}
