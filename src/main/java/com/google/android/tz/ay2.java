package com.google.android.tz;

final class ay2 extends cx2 {

    final gy2 c;

    ay2(gy2 owner, zx2 ignored) {
        this.c = owner;
    }

    @Override
    public final void p1(qw2 status, String provider) {
        // nothing to forward to once the owner has no listener
        if (gy2.a(c) == null) {
            return;
        }

        // Status is converted by gy2.c before it reaches the listener.
        gy2.a(c).a(gy2.c(c, status), provider);
    }
}
