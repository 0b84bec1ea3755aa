/*
 * Empty final class with no fields, constructors or methods.
 */
package com.google.android.ads.support;

public final class EmptyHolder3 {}
