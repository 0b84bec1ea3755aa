/*
 * Marshals each call into a parcel from obtainParcel and sends it with sendTransaction under a
 * fixed code: 1 for handleIntent, 2 for schedule and 3 for flush.
 */
package com.google.android.ads.support;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy for the offline utilities service.
 */
public final class OfflineUtilsProxy extends DefaultBase implements OfflineUtilsInterface
{
	OfflineUtilsProxy(IBinder iBinder) {
		// This descriptor names the remote interface that the transactions are addressed to.
		super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
	}


	@Override
	public final void handleIntent(Intent intent) {
		Parcel parcel = obtainParcel();
		ParcelUtils.writeParcelable(parcel, intent);
		sendTransaction(1, parcel);
	}

	@Override
	public final void flush() {
		sendTransaction(3, obtainParcel());
	}

	@Override
	public final void schedule(ResultCallback2 resultCallback, String str, String str2) {
		Parcel parcel = obtainParcel();
		// The remote side reads in write order, so the callback must come before the two strings.
		ParcelUtils.writeInterface(parcel, resultCallback);
		parcel.writeString(str);
		parcel.writeString(str2);
		sendTransaction(2, parcel);
	}
}
