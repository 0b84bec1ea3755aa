package com.google.android.ads.support;

/**
 * Final class with no fields, constructors or methods declared.
 */
public final class EmptyHolder2 {
}
