/*
 * Background task that connects a MeasurementClient to its measurement service and initializes it.
 * It optionally forwards the app id, name and tag, creates the service, takes the higher of the
 * local and remote dynamite module versions, and sends a TimedEventParcel with the wrapped
 * context. Any exception is passed to the client's handleException.
 */
package com.google.android.ads.support;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

final class ConnectMeasurementTask extends BaseTask {
	final MeasurementClient owner;
	final String appId;
	final String appName;
	final Context context;
	final Bundle extras;

	ConnectMeasurementTask(MeasurementClient owner, String str, String str2, Context context, Bundle bundle) {
		super(owner, true);
		this.owner = owner;
		this.appId = str;
		this.appName = str2;
		this.context = context;
		this.extras = bundle;
	}

	@Override
	public final void execute() {
		try {
			String name;
			String id;
			String tag;
			// When shouldUseIds rejects the id and name pair, all three identifiers go into the
			// parcel as null.
			if (MeasurementClient.shouldUseIds(owner, appId, appName)) {
				name = appName;
				id = appId;
				tag = MeasurementClient.getTag(owner);
			} else {
				tag = null;
				id = null;
				name = null;
			}

			ArgumentChecks.checkNotNull(context);
			MeasurementClient.setService(owner, owner.createService(context, true));
			// createService can leave the service null; then a warning is logged and
			// initialization is skipped.
			if (MeasurementClient.getService(owner) == null) {
				Log.w(MeasurementClient.getTag(owner), "Failed to connect to measurement client.");
				return;
			}

			int localVersion = DynamiteModule.a(context, "com.google.android.gms.measurement.dynamite");
			int remoteVersion = DynamiteModule.c(context, "com.google.android.gms.measurement.dynamite");
			// For example, local 5 and remote 3 give maxVersion 5, and the flag passed below is
			// true because remote is lower.
			int maxVersion = Math.max(localVersion, remoteVersion);

			TimedEventParcel parcel = new TimedEventParcel(
					61000L,
					maxVersion,
					remoteVersion < localVersion,
					tag,
					id,
					name,
					extras,
					ContextReader.read(context));

			ArgumentChecks.checkNotNull(MeasurementClient.getService(owner)).initialize(WrappedObject.wrap(context), parcel, timestamp);

		} catch (Exception e) {
			MeasurementClient.handleException(owner, e, true, false);
		}
	}
}
