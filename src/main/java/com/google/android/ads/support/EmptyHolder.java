/*
 * A final class with no fields, constructors or methods of its own.
 */
package com.google.android.ads.support;

public final class EmptyHolder {
}
