/*
 * Holds one app's description as parsed from JSON by Gson, where each field is keyed by the single
 * letter in its SerializedName, and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order because a
 * Parcel carries no field names. CREATOR is the entry point Android uses to rebuild an App from
 * that stream. Nullable numeric fields travel behind a presence byte so that null survives the
 * round trip.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class App implements Parcelable {
    /**
     * Gson matches the JSON key "a", not the field name. Changing the key breaks parsing of
     * incoming data, while renaming the field does not.
     */
    @SerializedName("a")
    public String uuid;

    @SerializedName("b")
    public String title;

    @SerializedName("c")
    public String logo;

    /**
     * Boxed types keep an absent JSON value as null, and writeToParcel encodes null separately
     * from zero.
     */
    @SerializedName("d")
    public Long homeLayoutType;

    @SerializedName("e")
    public Integer itemCount;

    @SerializedName("f")
    public Long themeType;

    @SerializedName("h")
    public String bgImageUrl;

    @SerializedName("i")
    public String tinyUrl;

    @SerializedName("k")
    public List<String> tags;

    @SerializedName("l")
    public String appFeatures;

    @SerializedName("m")
    public String likeEnabledSectionTypes;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Long getHomeLayoutType() {
        return homeLayoutType;
    }

    public void setHomeLayoutType(Long homeLayoutType) {
        this.homeLayoutType = homeLayoutType;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public Long getThemeType() {
        return themeType;
    }

    public void setThemeType(Long themeType) {
        this.themeType = themeType;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public String getTinyUrl() {
        return tinyUrl;
    }

    public void setTinyUrl(String tinyUrl) {
        this.tinyUrl = tinyUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getAppFeatures() {
        return appFeatures;
    }

    public void setAppFeatures(String appFeatures) {
        this.appFeatures = appFeatures;
    }

    public String getLikeEnabledSectionTypes() {
        return likeEnabledSectionTypes;
    }

    public void setLikeEnabledSectionTypes(String likeEnabledSectionTypes) {
        this.likeEnabledSectionTypes = likeEnabledSectionTypes;
    }

    public App() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a single field out of place shifts every
     * later read. For example, a byte of 0 before homeLayoutType means no long follows, so the
     * next read is the presence byte for itemCount.
     */
    protected App(Parcel in) {
        uuid = in.readString();
        title = in.readString();
        logo = in.readString();
        if (in.readByte() == 0) {
            homeLayoutType = null;
        } else {
            homeLayoutType = in.readLong();
        }
        if (in.readByte() == 0) {
            itemCount = null;
        } else {
            itemCount = in.readInt();
        }
        if (in.readByte() == 0) {
            themeType = null;
        } else {
            themeType = in.readLong();
        }
        bgImageUrl = in.readString();
        tinyUrl = in.readString();
        // Rebuilds the list written by writeStringList, and a null list written there comes back
        // as null.
        tags = in.createStringArrayList();
        appFeatures = in.readString();
        likeEnabledSectionTypes = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(title);
        dest.writeString(logo);
        // Writes 0 for null, or 1 followed by the value. The constructor checks this byte before
        // deciding whether to read a value.
        if (homeLayoutType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(homeLayoutType);
        }
        if (itemCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(itemCount != null ? itemCount : 0);
        }
        if (themeType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(themeType);
        }
        dest.writeString(bgImageUrl);
        dest.writeString(tinyUrl);
        dest.writeStringList(tags);
        dest.writeString(appFeatures);
        dest.writeString(likeEnabledSectionTypes);
    }

    /**
     * Android looks up this static field by name to unparcel an App, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<App> CREATOR = new Creator<App>() {
        @Override
        public App createFromParcel(Parcel in) {
            return new App(in);
        }

        @Override
        public App[] newArray(int size) {
            return new App[size];
        }
    };
}
