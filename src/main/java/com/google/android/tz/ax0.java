/*
 * Immutable holder of one int and two floats, each set once by the constructor.
 */
package com.google.android.tz;

public class ax0 {
    public final int a;
    public final float b;
    public final float c;

    public ax0(int mode, float scale, float offset) {
        this.a = mode;
        this.b = scale;
        this.c = offset;
    }
}
