/*
 * Callback interface for a connection event, an ad result parcel and text messages.
 */
package com.google.android.ads.support;

import android.os.IInterface;

public interface AdServiceCallback extends IInterface
{
	void onConnected();

	void onResult(AdResultParcel adResultParcel);

	void onMessage(String message);
}
