/*
 * Interface with no members; only its type can be used.
 */
package com.google.android.ads.support;

public interface MarkerInterface2 {
}
