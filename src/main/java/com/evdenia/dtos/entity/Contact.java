/*
 * Describes one contact entry (title, detail, email, phone, website, address and logo) tied to a
 * section through sectionUuid and ordered by an optional displayOrder. The same object serves
 * three mappings: Gson with one-letter JSON keys, Android Parcel transport through the constructor
 * and writeToParcel, and ObjectBox storage through @Entity, where the long id is the store key.
 * Equality and hashing use uuid and sectionUuid together, compareTo sorts by displayOrder with
 * unset values last, and getContentForSearch flattens the text fields into one uppercase string.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ads.support.BaseItem;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.Objects;

@Entity
public class Contact extends BaseItem implements Parcelable, Comparable<Contact> {

    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String logo;
    @SerializedName("c")
    public String title;
    @SerializedName("d")
    public String detail;
    @SerializedName("e")
    public String email;
    @SerializedName("f")
    public String phoneNumber;
    @SerializedName("g")
    public String phoneNumberAction;
    @SerializedName("h")
    public String website;
    @SerializedName("i")
    public String address;
    @SerializedName("j")
    public String sectionUuid;
    /**
     * Integer rather than int, so "no order" can be held as null; the Parcel code and compareTo
     * both handle that null explicitly.
     */
    @SerializedName("k")
    public Integer displayOrder;
    public boolean liked;
    public long id;

    protected Contact(Parcel in) {
        uuid = in.readString();
        logo = in.readString();
        title = in.readString();
        detail = in.readString();
        email = in.readString();
        phoneNumber = in.readString();
        phoneNumberAction = in.readString();
        website = in.readString();
        address = in.readString();
        sectionUuid = in.readString();
        // displayOrder travels as a presence byte followed by the int only when that byte is 1.
        // For 7 the parcel holds 1 then 7, and for null it holds a single 0, so a null survives
        // the round trip instead of turning into 0.
        displayOrder = in.readByte() == 0 ? null : in.readInt();
        // liked is packed as one byte, 1 for true and 0 for false, matching writeToParcel.
        liked = in.readByte() != 0;
        id = in.readLong();
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Contact() {
    }

    public String getUuid() {
        return uuid;
    }

    public String getPhoneNumberAction() {
        return phoneNumberAction;
    }

    public void setPhoneNumberAction(String phoneNumberAction) {
        this.phoneNumberAction = phoneNumberAction;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    /**
     * Joins title, email, phone number, website and address and uppercases the result, so a query
     * must be uppercased the same way to match; detail and phoneNumberAction are not included.
     */
    public String getContentForSearch() {
        return (getTitle() + getEmail() + getPhoneNumber() + getWebsite() + getAddress()).toUpperCase();
    }

    /**
     * Reports uuid alone as this item's id, whereas equals also compares sectionUuid.
     */
    @Override
    public String getDiffUtilId() {
        return getUuid();
    }

    /**
     * Orders by displayOrder ascending. A null displayOrder sorts after any set value.
     */
    @Override
    public int compareTo(Contact o) {
        // When either side is null, the numeric comparison is skipped. Both null gives 0, because
        // == on two null references is true; otherwise the null side ranks later, so this null
        // against 3 returns 1.
        if (getDisplayOrder() == null || o.getDisplayOrder() == null) {
            return getDisplayOrder() == o.getDisplayOrder() ? 0 : (getDisplayOrder() == null ? 1 : -1);
        }
        // Both values are set here and are unboxed for the comparison: 2 against 5 returns -1, and
        // 5 against 5 returns 0.
        if (getDisplayOrder() > o.getDisplayOrder()) {
            return 1;
        } else if (getDisplayOrder() < o.getDisplayOrder()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; id goes last as a long, so a
     * parceled copy keeps its store key.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uuid);
        parcel.writeString(logo);
        parcel.writeString(title);
        parcel.writeString(detail);
        parcel.writeString(email);
        parcel.writeString(phoneNumber);
        parcel.writeString(phoneNumberAction);
        parcel.writeString(website);
        parcel.writeString(address);
        parcel.writeString(sectionUuid);
        if (displayOrder == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(displayOrder);
        }
        parcel.writeByte((byte) (liked ? 1 : 0));
        parcel.writeLong(id);
    }

    /**
     * Equal only when both uuid and sectionUuid match, so the same uuid under two sections gives
     * two unequal objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Contact contact = (Contact) o;
        return uuid.equals(contact.uuid)
                && sectionUuid.equals(contact.sectionUuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal contacts share a hash code.
        return Objects.hash(uuid, sectionUuid);
    }

    @Override
    public String toString() {
        return "Contact{" +
                "uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", email='" + email + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", website='" + website + '\'' +
                ", address='" + address + '\'' +
                ", sectionUuid='" + sectionUuid + '\'' +
                ", liked=" + liked +
                '}';
    }
}
