/*
 * Member-less final class; only its default constructor exists.
 */
package com.google.android.ads.support;

public final class ReservedHolder3 {
}
