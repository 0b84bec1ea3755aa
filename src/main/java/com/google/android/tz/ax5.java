/*
 * An empty final class without members.
 */
package com.google.android.tz;

public final class ax5 {}
