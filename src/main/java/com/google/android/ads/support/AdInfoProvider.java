/*
 * Single-method contract for any object able to supply an AdInfo.
 */
package com.google.android.ads.support;

public interface AdInfoProvider {
  AdInfo getAdInfo();
}
