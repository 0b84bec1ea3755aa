/*
 * Activity-bound overlay that only passes its activity to superclass g.
 */
package com.google.android.ads.support;

import android.app.Activity;

public final class ActivityOverlay extends com.google.android.gms.ads.internal.overlay.g
{
	public ActivityOverlay(Activity activity) {
		super(activity);
	}
}
