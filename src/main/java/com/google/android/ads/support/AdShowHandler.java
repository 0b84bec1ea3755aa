/*
 * Shows an ad for one format by switching on the format's ordinal and calling the matching show
 * method on the adapter wrapper with the wrapped context. A thrown error and a false result both
 * surface as zzded, so callers see one failure type. After a successful show, a listener set
 * through setListener may be told that the ad was shown.
 */
package com.google.android.ads.support;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.zzded;

/**
 * Shows an ad through the adapter that matches the configured format.
 */
final class AdShowHandler implements AdShower {
    private final ClientConfig adRequest;
    /**
     * Null until setListener is called, and while null, show skips the shown notification.
     */
    private ConfigProvider listener = null;

    private final AdapterWrapper adsWrapper;
    private final AdFormat format;

    AdShowHandler(ClientConfig adRequest, AdapterWrapper adsWrapper, AdFormat format) {
        this.adRequest = adRequest;
        this.adsWrapper = adsWrapper;
        this.format = format;
    }

    @Override
    public final void show(boolean isLastMediationRequestInGroup, Context context, AdEventMonitor adapterStatus)
            throws zzded {
        boolean showSuccess;
        try {
            // Only these format ordinals can be shown; any other format counts as a failed show
            switch (format.ordinal()) {
                case 1:
                    showSuccess = adsWrapper.showInterstitial(WrappedObject.wrap(context));
                    break;
                case 2:
                    showSuccess = adsWrapper.showRewarded(WrappedObject.wrap(context));
                    break;
                case 6:
                    showSuccess = adsWrapper.showAppOpenAd(WrappedObject.wrap(context));
                    break;
                default:
                    showSuccess = false;
                    break;
            }
        } catch (Throwable e) {
            // Every throwable from the adapter, including runtime errors, is rethrown as zzded.
            throw new zzded(e);
        }
        // Also reached for formats outside the switch, since the default case sets false; for
        // example, ordinal 3 throws here.
        if (!showSuccess) {
            throw new zzded("Adapter failed to show.");
        }

        if (listener != null) {
            // Notifies only when the flag reads false and the request's showMode is 2; with the
            // flag true, nothing is sent from here.
            if (!(Boolean) FlagRegistry.getInstance().getValue(Flags.SHOWN_CALLBACK_FLAG) && adRequest.showMode == 2) {
                listener.notifyShown();
            }
        }
    }

    public final void setListener(ConfigProvider listener) {
        this.listener = listener;
    }
}
