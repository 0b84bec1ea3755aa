/*
 * Declares a single no-argument method returning a CharSequence.
 */
package com.google.android.tz;

public interface aw1 {
    CharSequence a();
}
