/*
 * Message handler that holds one fixed request object and passes it unchanged to w on every
 * message it receives.
 */
package com.google.android.ads.support;

/**
 * Hands its stored request to each received message.
 */
public final class AdRequestForwarder implements MessageHandler {
  public final com.google.android.gms.internal.ads.v1 request;

  public AdRequestForwarder(com.google.android.gms.internal.ads.v1 request) {
    this.request = request;
  }

  @Override
  public final void onMessage(com.google.android.gms.internal.ads.m2 message) {
    message.w(request);
  }
}
