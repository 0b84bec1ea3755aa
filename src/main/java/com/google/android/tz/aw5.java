/*
 * Declares two accessors, zza returning an xv5 and a returning a dw5.
 */
package com.google.android.tz;

public interface aw5 {
    xv5 zza();
    dw5 a();
}
