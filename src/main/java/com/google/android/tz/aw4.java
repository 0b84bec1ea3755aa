/*
 * Holds the details of one event: a package name, an event name, a Bundle of params, two flags and
 * an optional timestamp. When run through a(), it passes them all to D1 on the object that hx0.j
 * returns for oa5.q of the controller. The controller is also handed to the cy4 constructor
 * together with true.
 */
package com.google.android.tz;

import android.os.Bundle;
import android.os.RemoteException;

final class aw4 extends cy4 {
    final oa5 p;
    final Long j;
    final String k;
    final String l;
    final Bundle m;
    final boolean n;
    final boolean o;

    aw4(oa5 controller, Long timestamp, String packageName, String eventName, Bundle params, boolean enabled, boolean notifyUser) {
        super(controller, true);
        this.p = controller;
        this.j = timestamp;
        this.k = packageName;
        this.l = eventName;
        this.m = params;
        this.n = enabled;
        this.o = notifyUser;
    }

    @Override
    final void a() throws RemoteException {
        // falls back to the inherited time when no timestamp was given
        long timestamp = this.j == null ? this.c : this.j;
        hx0.j(oa5.q(this.p)).D1(this.k, this.l, this.m, this.n, this.o, timestamp);
    }
}
