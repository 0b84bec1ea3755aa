/*
 * Holds a quote record that Gson fills from JSON with single-letter keys and that ObjectBox stores
 * through QuoteCursor. It moves between Android components as a Parcelable, so the parcel
 * constructor must read fields in exactly the order writeToParcel writes them. Equality and
 * hashing use only uuid and sectionUuid. Quotes sort by displayOrder, and a missing order sorts
 * last.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.android.ads.support.LikeableItem;

import io.objectbox.annotation.Entity;

import java.util.Objects;

/**
 * An Entity class for Quote
 */
@Entity
public class Quote extends LikeableItem implements Parcelable, Comparable<Quote> {

    /**
     * The annotation sets the JSON key. Gson reads "a" into uuid whatever the Java field is
     * called, so renaming the field keeps the wire format, but changing the letter breaks it.
     */
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String content;
    @SerializedName("c")
    public String sectionUuid;
    @SerializedName("d")
    public Integer displayOrder;

    /**
     * This field has no annotation, so Gson maps it under its own field name.
     */
    public boolean liked;

    /**
     * The ObjectBox key. It stays 0 until the first put, when QuoteCursor.put writes the assigned
     * key back through setId.
     */
    public long id;

    protected Quote(Parcel in) {
        uuid = in.readString();
        content = in.readString();
        sectionUuid = in.readString();
        // A nullable Integer travels as a presence byte. 0 means null with nothing after it, and
        // anything else is followed by the int.
        if (in.readByte() == 0) {
            displayOrder = null;
        } else {
            displayOrder = in.readInt();
        }
        // The boolean travels as one byte: 1 for true, 0 for false.
        liked = in.readByte() != 0;
        id = in.readLong();
    }

    public static final Creator<Quote> CREATOR = new Creator<Quote>() {
        @Override
        public Quote createFromParcel(Parcel in) {
            return new Quote(in);
        }

        @Override
        public Quote[] newArray(int size) {
            return new Quote[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(content);
        dest.writeString(sectionUuid);
        if (displayOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(displayOrder);
        }
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeLong(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isLiked() {
        return liked;
    }

    public Quote() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Items are matched by uuid, so the same uuid with changed content counts as the same item.
     */
    @Override
    public String getDiffUtilId() {
        return getUuid();
    }

    @Override
    public String toString() {
        return "Quote{" +
                "uuid='" + uuid + '\'' +
                ", sectionUuid='" + sectionUuid + '\'' +
                ", liked=" + liked +
                '}';
    }

    /**
     * Two quotes with the same uuid and sectionUuid are equal even if content, displayOrder, liked
     * or id differ. hashCode uses the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Quote quote = (Quote) o;
        return uuid.equals(quote.uuid) && sectionUuid.equals(quote.sectionUuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, sectionUuid);
    }

    /**
     * Example: orders 2 and 5 give -1. Null against 5 gives 1 - 0 = 1, so the null one goes after.
     * Two nulls give 1 - 1 = 0.
     */
    @Override
    public int compareTo(Quote o) {
        // A quote with no display order sorts after those that have one.
        if (getDisplayOrder() == null || o.getDisplayOrder() == null)
            return (getDisplayOrder() == null ? 1 : 0) - (o.getDisplayOrder() == null ? 1 : 0);
        // Both values are non-null here, so unboxing the Integers cannot fail.
        if (getDisplayOrder() > o.getDisplayOrder())
            return 1;
        else if (getDisplayOrder() < o.getDisplayOrder())
            return -1;
        else
            return 0;
    }
}
