/*
 * Implements jv6 by building a zw3 from the a() results of both wv6 fields, which must be nv6
 * instances or the casts throw ClassCastException.
 */
package com.google.android.tz;

public final class ax3 implements jv6 {
    private final wv6 a;
    private final wv6 b;

    public ax3(wv6 first, wv6 second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final zw3 a() {
        return new zw3(((nv6)this.a).a(), ((nv6)this.b).a());
    }
}
