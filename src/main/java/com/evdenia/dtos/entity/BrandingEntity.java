/*
 * Holds one set of personal and business branding details (names, contact data, websites, logos
 * and social media entries) keyed by a device id. Gson maps it to short JSON keys, and Android
 * passes it between components as a Parcel. The Parcel constructor and writeToParcel form one
 * round trip and must handle the same fields in the same order; CREATOR hands incoming parcels to
 * that constructor. Identity rests on deviceId alone: equals, hashCode and getUuid all derive from
 * it, while the other fields are plain data set through the public fields or setters.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ads.support.LikeableItem;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BrandingEntity extends LikeableItem implements Parcelable {

    /**
     * Each field carries a one-letter JSON key, so Gson reads and writes "a", "b" and so on rather
     * than the field names. Renaming a Java field is harmless, but changing a key stops existing
     * JSON that uses the old key from filling that field.
     */
    @SerializedName("a")
    public String deviceId;
    @SerializedName("b")
    public String personalDesignation;
    @SerializedName("c")
    public String personalSocialMediaId;
    /**
     * Both social media logo fields are plain ints, so they stay 0 when absent from JSON or never
     * set.
     */
    @SerializedName("d")
    public int personalSocialMediaLogo;
    @SerializedName("e")
    public String personalName;
    @SerializedName("f")
    public String personalEmailId;
    @SerializedName("g")
    public String personalWebsite;
    @SerializedName("h")
    public String personalMobile;
    @SerializedName("i")
    public String personalLogo;
    /**
     * The keys do not follow declaration order here: businessLogoBase64 uses "l" and
     * personalLogoBase64 uses "j", so match keys by annotation, not by position.
     */
    @SerializedName("l")
    public String businessLogoBase64;
    @SerializedName("j")
    public String personalLogoBase64;
    @SerializedName("k")
    public String businessLogo;
    @SerializedName("m")
    public String businessAddress;
    @SerializedName("n")
    public String businessMobile;
    @SerializedName("o")
    public String businessWebsite;
    @SerializedName("p")
    public String businessEmailId;
    @SerializedName("q")
    public String businessName;
    @SerializedName("r")
    public String businessSocialMediaId;
    @SerializedName("s")
    public int businessSocialMediaLogo;

    /**
     * Rebuilds an entity by reading 15 strings and 2 ints in exactly the sequence writeToParcel
     * wrote them. Parcel values carry no names, so inserting, dropping or reordering one read
     * shifts every later field onto the wrong value.
     */
    public BrandingEntity(Parcel in) {
        deviceId = in.readString();
        personalDesignation = in.readString();
        personalSocialMediaId = in.readString();
        personalSocialMediaLogo = in.readInt();
        personalName = in.readString();
        personalEmailId = in.readString();
        personalWebsite = in.readString();
        personalMobile = in.readString();
        personalLogo = in.readString();
        businessLogo = in.readString();
        businessAddress = in.readString();
        businessMobile = in.readString();
        businessWebsite = in.readString();
        businessEmailId = in.readString();
        businessName = in.readString();
        businessSocialMediaId = in.readString();
        businessSocialMediaLogo = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to unmarshal the class.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<BrandingEntity> CREATOR = new Creator<BrandingEntity>() {
        @Override
        public BrandingEntity createFromParcel(Parcel in) {
            return new BrandingEntity(in);
        }

        @Override
        public BrandingEntity[] newArray(int size) {
            return new BrandingEntity[size];
        }
    };

    /**
     * Writes the same 17 values in the order the Parcel constructor reads them, and the flags
     * argument is not used. A null string is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(deviceId);
        parcel.writeString(personalDesignation);
        parcel.writeString(personalSocialMediaId);
        parcel.writeInt(personalSocialMediaLogo);
        parcel.writeString(personalName);
        parcel.writeString(personalEmailId);
        parcel.writeString(personalWebsite);
        parcel.writeString(personalMobile);
        parcel.writeString(personalLogo);
        parcel.writeString(businessLogo);
        parcel.writeString(businessAddress);
        parcel.writeString(businessMobile);
        parcel.writeString(businessWebsite);
        parcel.writeString(businessEmailId);
        parcel.writeString(businessName);
        parcel.writeString(businessSocialMediaId);
        parcel.writeInt(businessSocialMediaLogo);
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every string null and both ints 0; Gson can build instances through it before filling
     * fields from JSON.
     */
    public BrandingEntity() {

    }

    /**
     * Appends the device id to a fixed string constant, so entities with the same deviceId get the
     * same value. For deviceId "d1" the result is the constant followed by "d1"; a null deviceId
     * appends the text "null".
     */
    public String getUuid() {
        return "11431aa2-6fca-11eb-ae6e-005056910262" + getDeviceId();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPersonalDesignation() {
        return personalDesignation;
    }

    public void setPersonalDesignation(String personalDesignation) {
        this.personalDesignation = personalDesignation;
    }

    public String getPersonalSocialMediaId() {
        return personalSocialMediaId;
    }

    public void setPersonalSocialMediaId(String personalSocialMediaId) {
        this.personalSocialMediaId = personalSocialMediaId;
    }

    public int getPersonalSocialMediaLogo() {
        return personalSocialMediaLogo;
    }

    public void setPersonalSocialMediaLogo(int personalSocialMediaLogo) {
        this.personalSocialMediaLogo = personalSocialMediaLogo;
    }

    /**
     * Changing deviceId changes equals, hashCode and getUuid, so do not call this while the entity
     * is held in a hash-based set or used as a map key, or lookups will miss it.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public String getPersonalEmailId() {
        return personalEmailId;
    }

    public void setPersonalEmailId(String personalEmailId) {
        this.personalEmailId = personalEmailId;
    }

    public String getPersonalWebsite() {
        return personalWebsite;
    }

    public void setPersonalWebsite(String personalWebsite) {
        this.personalWebsite = personalWebsite;
    }

    public String getPersonalMobile() {
        return personalMobile;
    }

    public void setPersonalMobile(String personalMobile) {
        this.personalMobile = personalMobile;
    }

    public String getPersonalLogo() {
        return personalLogo;
    }

    public void setPersonalLogo(String personalLogo) {
        this.personalLogo = personalLogo;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessMobile() {
        return businessMobile;
    }

    public void setBusinessMobile(String businessMobile) {
        this.businessMobile = businessMobile;
    }

    public String getBusinessWebsite() {
        return businessWebsite;
    }

    public void setBusinessWebsite(String businessWebsite) {
        this.businessWebsite = businessWebsite;
    }

    public String getBusinessEmailId() {
        return businessEmailId;
    }

    public void setBusinessEmailId(String businessEmailId) {
        this.businessEmailId = businessEmailId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessSocialMediaId() {
        return businessSocialMediaId;
    }

    public void setBusinessSocialMediaId(String businessSocialMediaId) {
        this.businessSocialMediaId = businessSocialMediaId;
    }

    public int getBusinessSocialMediaLogo() {
        return businessSocialMediaLogo;
    }

    public void setBusinessSocialMediaLogo(int businessSocialMediaLogo) {
        this.businessSocialMediaLogo = businessSocialMediaLogo;
    }

    public String getPersonalLogoBase64() {
        return personalLogoBase64;
    }

    public void setPersonalLogoBase64(String personalLogoBase64) {
        this.personalLogoBase64 = personalLogoBase64;
    }

    public String getBusinessLogoBase64() {
        return businessLogoBase64;
    }

    public void setBusinessLogoBase64(String businessLogoBase64) {
        this.businessLogoBase64 = businessLogoBase64;
    }

    @Override
    public String toString() {
        // Lists every field except the two base64 strings; the int logo fields are wrapped in
        // quotes like the strings.
        return "BrandingEntity{" +
                "deviceId='" + deviceId + '\'' +
                ", personalDesignation='" + personalDesignation + '\'' +
                ", personalSocialMediaId='" + personalSocialMediaId + '\'' +
                ", personalSocialMediaLogo='" + personalSocialMediaLogo + '\'' +
                ", personalName='" + personalName + '\'' +
                ", personalEmailId='" + personalEmailId + '\'' +
                ", personalWebsite='" + personalWebsite + '\'' +
                ", personalMobile='" + personalMobile + '\'' +
                ", personalLogo='" + personalLogo + '\'' +
                ", businessLogo='" + businessLogo + '\'' +
                ", businessAddress='" + businessAddress + '\'' +
                ", businessMobile='" + businessMobile + '\'' +
                ", businessWebsite='" + businessWebsite + '\'' +
                ", businessEmailId='" + businessEmailId + '\'' +
                ", businessName='" + businessName + '\'' +
                ", businessSocialMediaId='" + businessSocialMediaId + '\'' +
                ", businessSocialMediaLogo='" + businessSocialMediaLogo + '\'' +
                '}';
    }

    @Override
    public String getDiffUtilId() {
        return null;
    }

    /**
     * Two entities are equal when their deviceId values match, whatever the other fields hold, and
     * two entities with null deviceId are equal to each other. A subclass instance is never equal,
     * because getClass must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BrandingEntity that = (BrandingEntity) o;
        return Objects.equals(deviceId, that.deviceId);
    }

    /**
     * Hashes only deviceId, so equal entities always share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(deviceId);
    }
}
