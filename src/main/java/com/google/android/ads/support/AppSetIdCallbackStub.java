/*
 * Receives the app set ID callback over Binder and passes the two results to onAppSetIdInfo, which
 * subclasses implement.
 */
package com.google.android.ads.support;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class AppSetIdCallbackStub extends RemoteStub implements AppSetIdCallback {
    public AppSetIdCallbackStub() {
        // The descriptor string passed up identifies which remote interface this stub answers.
        super("com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Transaction code 1 is the only one handled; false tells the caller that any other code
        // was not consumed here.
        if (i != 1) {
            return false;
        }
        // Status is read before AppSetIdInfo, so this order must match the order in which the
        // sender wrote them.
        onAppSetIdInfo(ParcelReader.readParcelable(parcel, Status.CREATOR), ParcelReader.readParcelable(parcel, AppSetIdInfo.CREATOR));
        return true;
    }
}
