/*
 * An ErrorBase that carries one immutable integer code set at construction.
 */
package com.google.android.ads.support;

public final class ErrorStatus extends ErrorBase {
    public final int code;

    public ErrorStatus(int code) {
        this.code = code;
    }
}
