/*
 * Immutable record of a timed event (start and end times, an enabled flag, name, title,
 * description, an extras Bundle and a tag) written into an Android Parcel as eight numbered fields
 * wrapped in an object header.
 */
package com.google.android.ads.support;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TimedEventParcel extends SafeParcelableBase {

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TimedEventParcel> CREATOR =
            new ParcelCreator();

    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final String name;
    public final String title;
    public final String description;
    public final Bundle extras;
    public final String tag;

    public TimedEventParcel(
            final long startTime,
            final long endTime,
            final boolean enabled,
            final String name,
            final String title,
            final String description,
            final Bundle extras,
            final String tag
    ) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.name = name;
        this.title = title;
        this.description = description;
        this.extras = extras;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The fields are written with ids 1 to 8 inside a header opened here; its returned start
        // position is handed to finishObjectHeader, so every field write must stay between those
        // two calls.
        final int objectHeaderStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, this.startTime);
        ParcelWriter.writeLong(parcel, 2, this.endTime);
        ParcelWriter.writeBoolean(parcel, 3, this.enabled);
        ParcelWriter.writeString(parcel, 4, this.name, false);
        ParcelWriter.writeString(parcel, 5, this.title, false);
        ParcelWriter.writeString(parcel, 6, this.description, false);
        ParcelWriter.writeBundle(parcel, 7, this.extras, false);
        ParcelWriter.writeString(parcel, 8, this.tag, false);
        ParcelWriter.finishObjectHeader(parcel, objectHeaderStart);
    }
}
