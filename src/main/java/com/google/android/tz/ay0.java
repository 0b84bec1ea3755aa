/*
 * Declares one method that takes a Context, a UUID and androidx.work.b data and returns a
 * yg0<Void>.
 */
package com.google.android.tz;

import android.content.Context;

import java.util.UUID;

public interface ay0 {
    yg0<Void> a(Context context, UUID id, androidx.work.b data);
}
