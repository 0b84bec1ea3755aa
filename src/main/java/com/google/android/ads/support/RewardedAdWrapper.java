/*
 * Wraps a remote rewarded-ad object that AdsServiceProvider creates for one ad unit, exposing
 * load, show and response-info calls. Each call checks that the remote object exists and catches
 * RemoteException, logging it instead of throwing, so a failed remote call leaves the caller
 * without a result rather than with an exception. A single RewardCallbackWrapper is reused: show
 * puts the caller's reward listener into it before registering it with the remote ad.
 */
package com.google.android.ads.support;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

public final class RewardedAdWrapper extends RewardedAdBase {
    private final String adUnitId;
    private final Context appContext;
    private final RewardedAdApi rewardedAd;
    private final RewardCallbackWrapper rewardCallback;

    public RewardedAdWrapper(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
        this.appContext = context.getApplicationContext();
        this.rewardedAd = AdsServiceProvider.getInstance().createRewardedAd(context, adUnitId, new AdRequestSettings());
        this.rewardCallback = new RewardCallbackWrapper();
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        // Stays null when the ad was not created or the remote call throws.
        AdResponse sr = null;
        try {
            RewardedAdApi ad = this.rewardedAd;
            if (ad != null) {
                AdResponse adResponse = ad.getAdResponse();
                sr = adResponse;
            }
        } catch (RemoteException e) {
            Logger.error("#007 Could not call remote method.", e);
        }
        return ResponseInfo.zzb(sr);
    }

    @Override
    public final void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        // The listener is set before the remote show, so a reward reported during display already
        // has somewhere to go.
        this.rewardCallback.setListener(onUserEarnedRewardListener);
        try {
            RewardedAdApi ad = this.rewardedAd;
            if (ad != null) {
                ad.setRewardCallback(this.rewardCallback);
                this.rewardedAd.show(ObjectWrapper.wrap(activity));
            }
        } catch (RemoteException e) {
            Logger.error("#007 Could not call remote method.", e);
        }
    }

    public final void loadAd(AdRequest2 adRequest, RewardedAdLoadCallback rewardedAdLoadCallback) {
        try {
            RewardedAdApi ad = this.rewardedAd;
            if (ad != null) {
                // The request is converted with the application context, and the load callback is
                // adapted together with this wrapper.
                ad.loadAd(AdRequestConverter.instance.wrap(this.appContext, adRequest), new RewardedAdListenerAdapter(rewardedAdLoadCallback, this));
            }
        } catch (RemoteException e) {
            Logger.error("#007 Could not call remote method.", e);
        }
    }
}
