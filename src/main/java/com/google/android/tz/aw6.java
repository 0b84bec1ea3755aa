/*
 * Callback built with an "OnRequestInstallCallback" gx6 and a task completion source, and it keeps
 * a request id in i. Z lets the base class handle the Bundle first.
 */
package com.google.android.tz;

import android.app.PendingIntent;
import android.os.Bundle;

final class aw6 extends xi6 {
    final String i;

    aw6(fx6 callback, ti1 taskCompletionSource, String requestId) {
        super(callback, new gx6("OnRequestInstallCallback"), taskCompletionSource);
        this.i = requestId;
    }

    @Override
    public final void Z(Bundle state) {
        super.Z(state);
        PendingIntent pendingIntent = (PendingIntent)state.get("confirmation_intent");
        // getBoolean gives false when the key is absent.
        boolean isNoOp = state.getBoolean("is_review_no_op");
        this.g.e(new w12(pendingIntent, isNoOp));
    }
}
