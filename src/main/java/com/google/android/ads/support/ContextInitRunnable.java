/*
 * Wraps a call to the owner's initialize with the held context and a null second argument, so it
 * can run later on whichever thread executes it.
 */
package com.google.android.ads.support;

import android.content.Context;

public final class ContextInitRunnable implements Runnable
{
	public final ContextInitializer owner;
	public final Context context;

	public ContextInitRunnable(ContextInitializer owner, Context context, String unused) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public final void run() {
		this.owner.initialize(this.context, null);
	}
}
