/*
 * Parcelable creator that reads three int fields from a parcel and builds ParcelData from them.
 */
package com.google.android.ads.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TripleIntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int index = SafeParcelReader.u(parcel);
        int major = 0;
        int minor = 0;
        int patch = 0;
        // Loops while the parcel position is below the value from u. Field ids 1, 2 and 3 fill
        // major, minor and patch, and any other id goes to t; a field that never appears keeps 0.
        while (parcel.dataPosition() < index) {
            int tag = SafeParcelReader.o(parcel);
            switch (SafeParcelReader.l(tag)) {
                case 1:
                    major = SafeParcelReader.q(parcel, tag);
                    break;
                case 2:
                    minor = SafeParcelReader.q(parcel, tag);
                    break;
                case 3:
                    patch = SafeParcelReader.q(parcel, tag);
                    break;
                default:
                    SafeParcelReader.t(parcel, tag);
                    break;
            }
        }
        SafeParcelReader.k(parcel, index);
        return new ParcelData(major, minor, patch);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives Parcelable array creation an array typed as ParcelData.
        return new ParcelData[size];
    }
}
