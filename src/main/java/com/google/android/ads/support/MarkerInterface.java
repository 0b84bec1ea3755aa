/*
 * Empty interface with no methods; types implement it only to be recognized by type.
 */
package com.google.android.ads.support;

public interface MarkerInterface {
}
