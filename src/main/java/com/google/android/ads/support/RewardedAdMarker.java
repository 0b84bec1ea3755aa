/*
 * Interface that declares no methods; it serves only as a type.
 */
package com.google.android.ads.support;

public interface RewardedAdMarker {}
