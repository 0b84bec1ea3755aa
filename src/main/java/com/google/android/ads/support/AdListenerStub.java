/*
 * Listener that ignores every ad event and only stores one AdCallback. Adapters created from it
 * read that callback back through the static getCallback accessor.
 */
package com.google.android.ads.support;

/**
 * Listener whose event callbacks do nothing; it only keeps the callback set through
 * {@link #setCallback(AdCallback)}.
 */
public final class AdListenerStub extends AdListenerBase {
  /**
   * Null until setCallback runs; each later call replaces the previous value.
   */
  private AdCallback adCallback;

  @Override
  public final void onAdLoaded(AdLoadedEvent event) {
  }

  @Override
  public final void onAdFailed(AdFailedEvent event) {
  }

  @Override
  public final void onAdOpened(AdOpenedEvent event) {
  }

  @Override
  public final void onAdClosed(AdClosedEvent event) {
  }

  @Override
  public final void onAdClicked(AdClickedEvent event) {
  }

  @Override
  public final void onAdImpression(AdImpressionEvent event, ResponseInfo info) {
  }

  @Override
  public final void onAdReward(AdRewardEvent event) {
  }

  @Override
  public final void onAdStarted(AdStartedEvent event) {
  }

  @Override
  public final void onAdCompleted(AdCompletedEvent event) {
  }

  @Override
  public final void onAdSignal(AdSignalEvent event) {
  }

  @Override
  public final void onAdMetadata(String event1, AdMetadataValue event2, AdMetadataExtra extra) {
  }

  /**
   * Each call builds a fresh CallbacksAdapter around this listener, exactly as createCallbacks
   * does.
   */
  public final CallbacksBridge createCallbacksAdapter() {
    return new CallbacksAdapter(this, null);
  }

  @Override
  public final void setCallback(AdCallback callback) {
    this.adCallback = callback;
  }

  @Override
  public final CallbacksBridge createCallbacks() {
    return new CallbacksAdapter(this, null);
  }

  /**
   * Static package-level read of the stored callback; it returns null when none was set.
   */
  static AdCallback getCallback(AdListenerStub listener) {
    return listener.adCallback;
  }
}
