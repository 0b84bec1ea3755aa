/*
 * Empty class with no fields or methods.
 */
package com.google.android.ads.support;

public class ReferenceHolder {}
