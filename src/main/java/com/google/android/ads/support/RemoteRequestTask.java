/*
 * Sends one ad request over a remote binder. sendRequest gets a remote manager for the ad unit,
 * sets the request type and a wrapped listener, then builds the request parcel and loads it.
 */
package com.google.android.ads.support;

import android.content.Context;
import android.os.RemoteException;

/**
 * Requests an ad through the remote ad manager.
 */
public final class RemoteRequestTask {
  private final LoadableAd.AdListener adListener;
  private final AdRequest2 adRequest;
  private final String adUnitId;
  private final Context context;
  private final int requestType;
  private final AdRequestSettings requestHelper = new AdRequestSettings();
  private final ObjectWrapperFactory requestBuilder;

  /**
   * Replaced by each sendRequest call; it stays null if creation returned null.
   */
  private RemoteManager remoteManager;

  public RemoteRequestTask(Context context, String adUnitId, AdRequest2 adRequest,
                            int requestType, LoadableAd.AdListener adListener) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.adRequest = adRequest;
    this.requestType = requestType;
    this.adListener = adListener;
    this.requestBuilder = ObjectWrapperFactory.INSTANCE;
  }

  public final void sendRequest() {
    try {
      ResponseInfo responseInfo = ResponseInfo.create();
      remoteManager = AdsServiceProvider.getInstance().createRemoteManager(
          context, responseInfo, adUnitId, requestHelper);
      // A null manager ends the call silently, without telling the listener.
      if (remoteManager != null) {
        // For type 3 no request type is set on the manager.
        if (this.requestType != 3) {
          RequestTypeWrapper requestTypeWrapper = new RequestTypeWrapper(this.requestType);
          remoteManager.setRequestType(requestTypeWrapper);
        }
        // Set before loadAd so that events from this load reach the wrapped listener.
        remoteManager.setAdListener(new AdListenerWrapper(adListener, adUnitId));
        AdRequestParcel request = this.requestBuilder.buildRequest(this.context, this.adRequest);
        remoteManager.loadAd(request);
      }
    } catch (RemoteException e) {
      // Remote failures are logged and swallowed; sendRequest returns normally and the listener is
      // not told.
      Logger.error("#007 Could not call remote method.", e);
    }
  }
}
