/*
 * A stored entity and JSON model for one social media link of an app, which can also travel as an
 * Android Parcel. Gson maps one-letter JSON keys onto the fields, and the parcel constructor reads
 * the fields in the order writeToParcel writes them. Equality and hashing use uuid and appUuid,
 * while compareTo sorts by displayOrder, so the two can disagree.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.android.ads.support.LikeableItem;

import io.objectbox.annotation.Entity;

import java.util.Objects;

@Entity
public class SocialMediaLink extends LikeableItem implements Parcelable, Comparable<SocialMediaLink> {

    /**
     * Lets Android rebuild links from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<SocialMediaLink> CREATOR = new Parcelable.Creator<SocialMediaLink>() {
        @Override
        public SocialMediaLink createFromParcel(Parcel source) {
            return new SocialMediaLink(source);
        }

        @Override
        public SocialMediaLink[] newArray(int size) {
            return new SocialMediaLink[size];
        }
    };
    /**
     * Gson reads and writes this field under key "a", and the fields below use "b" to "f".
     */
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String appUuid;
    @SerializedName("c")
    public String title;
    @SerializedName("d")
    public String logo;
    @SerializedName("e")
    public String url;
    @SerializedName("f")
    public Integer displayOrder;
    /**
     * Has no SerializedName, so Gson uses the key "id".
     */
    public long id;

    public SocialMediaLink() {
    }

    /**
     * Must read in exactly the order writeToParcel uses, or values land in the wrong fields.
     */
    protected SocialMediaLink(Parcel in) {
        this.uuid = in.readString();
        this.appUuid = in.readString();
        this.title = in.readString();
        this.logo = in.readString();
        this.url = in.readString();
        // A 0 byte marks a null order, and otherwise an int follows, so order 5 arrives as byte 1
        // then 5.
        this.displayOrder = in.readByte() == 0 ? null : in.readInt();
        this.id = in.readLong();
    }

    /**
     * A null displayOrder sorts after every non-null one.
     * Equal orders give 0 even when the two are not equal.
     */
    @Override
    public int compareTo(SocialMediaLink socialMediaLink) {
        Integer thisOrder = this.getDisplayOrder();
        Integer otherOrder = socialMediaLink.getDisplayOrder();
        // For example, this null and other 3 gives 1, while this 3 and other null gives -1.
        if (thisOrder == null || otherOrder == null) {
            return thisOrder == null ? (otherOrder == null ? 0 : 1) : -1;
        }
        // Past the null check both values are non-null, so these comparisons unbox without error.
        if (this.getDisplayOrder() > socialMediaLink.getDisplayOrder()) {
            return 1;
        } else if (this.getDisplayOrder() < socialMediaLink.getDisplayOrder()) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass never equals a SocialMediaLink.
        if (o == null || getClass() != o.getClass()) return false;
        SocialMediaLink that = (SocialMediaLink) o;
        // Title, url, logo, order and id do not affect equality.
        return uuid.equals(that.uuid) &&
                appUuid.equals(that.appUuid);
    }

    public String getAppUuid() {
        return appUuid;
    }

    /**
     * Keyed on uuid alone, not on the uuid and appUuid pair that equals uses.
     */
    @Override
    public String getDiffUtilId() {
        return getUuid();
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal links hash alike.
        return Objects.hash(uuid, appUuid);
    }

    public void setAppUuid(String appUuid) {
        this.appUuid = appUuid;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Leaves out logo, displayOrder and id.
        return "SocialMediaLink{" +
                "uuid='" + uuid + '\'' +
                ", appUuid='" + appUuid + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.appUuid);
        dest.writeString(this.title);
        dest.writeString(this.logo);
        dest.writeString(this.url);
        // A presence byte for the boxed order, matched by readByte in the constructor.
        if (this.displayOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.displayOrder);
        }
        dest.writeLong(this.id);
    }
}
