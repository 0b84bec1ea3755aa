/*
 * Callback contract with one method that takes each received message.
 */
package com.google.android.ads.support;

public interface MessageHandler {
  void onMessage(com.google.android.gms.internal.ads.m2 message);
}
