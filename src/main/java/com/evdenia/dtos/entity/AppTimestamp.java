/*
 * Holds update timestamps and flags for an app, its menu and its sections, along with per-section
 * flags, a config property and an interstitial ads switch. Gson fills these from single-letter
 * JSON keys, and the class moves between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor walk the fields in one shared order. The config property is declared first
 * but is written near the end of the parcel, so both sides must follow the parcel order, not the
 * declaration order.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evdenia.dtos.models.AppConfProperty;

import java.util.ArrayList;
import java.util.List;

public class AppTimestamp implements Parcelable {
    private static final long serialVersionUID = -7756430061920503362L;

    @SerializedName("j")
    public AppConfProperty appConfProperty;

    @SerializedName("a")
    public String appUuid;

    @SerializedName("b")
    public Long appLastUpdatedOn;

    @SerializedName("c")
    public boolean appUpdateAvailable;

    @SerializedName("d")
    public Long menuLastUpdatedOn;

    @SerializedName("e")
    public boolean menuUpdateAvailable;

    @SerializedName("f")
    public Long sectionLastUpdatedOn;

    @SerializedName("g")
    public boolean sectionUpdateAvailable;

    /**
     * Starts as an empty list, so JSON without key "h" leaves an empty list rather than null.
     */
    @SerializedName("h")
    private List<AppContentsTimestampFlag> contentsUpdateFlags = new ArrayList<>();

    /**
     * Defaults to true, so ads stay enabled when the JSON omits key "i".
     */
    @SerializedName("i")
    public boolean enableInterstitialAds = true;

    public AppTimestamp() {
    }

    /**
     * The read order must mirror writeToParcel byte for byte. Each timestamp is preceded by a
     * presence byte, each update flag is a single byte, and the contents update flags and the
     * config property follow as a list and a serializable.
     */
    protected AppTimestamp(Parcel in) {
        appUuid = in.readString();
        if (in.readByte() == 0) {
            appLastUpdatedOn = null;
        } else {
            appLastUpdatedOn = in.readLong();
        }
        byte tmpAppUpdateAvailable = in.readByte();
        // writeToParcel stores each update flag as 1 for true and 2 for false, so reading 1 gives
        // true and reading 2 gives false.
        appUpdateAvailable = tmpAppUpdateAvailable == 0 ? null : tmpAppUpdateAvailable == 1;
        if (in.readByte() == 0) {
            menuLastUpdatedOn = null;
        } else {
            menuLastUpdatedOn = in.readLong();
        }
        byte tmpMenuUpdateAvailable = in.readByte();
        menuUpdateAvailable = tmpMenuUpdateAvailable == 0 ? null : tmpMenuUpdateAvailable == 1;
        if (in.readByte() == 0) {
            sectionLastUpdatedOn = null;
        } else {
            sectionLastUpdatedOn = in.readLong();
        }
        byte tmpSectionUpdateAvailable = in.readByte();
        sectionUpdateAvailable = tmpSectionUpdateAvailable == 0 ? null : tmpSectionUpdateAvailable == 1;
        // Rebuilds the list written by writeList, loading elements with this class's class loader.
        // AppContentsTimestampFlag is Serializable, so each element goes through Java
        // serialization.
        contentsUpdateFlags = in.readArrayList(AppContentsTimestampFlag.class.getClassLoader());
        // The config property travels through Java serialization, and this cast expects the
        // written value to be an AppConfProperty or null.
        appConfProperty = (AppConfProperty) in.readSerializable();
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes last.
        enableInterstitialAds = in.readByte() != 0;
    }

    public static final Creator<AppTimestamp> CREATOR = new Creator<AppTimestamp>() {
        @Override
        public AppTimestamp createFromParcel(Parcel in) {
            return new AppTimestamp(in);
        }

        @Override
        public AppTimestamp[] newArray(int size) {
            return new AppTimestamp[size];
        }
    };

    public AppConfProperty getAppConfProperty() {
        return appConfProperty;
    }

    public void setAppConfProperty(AppConfProperty appConfProperty) {
        this.appConfProperty = appConfProperty;
    }

    public boolean isEnableInterstitialAds() {
        return enableInterstitialAds;
    }

    public void setEnableInterstitialAds(boolean enableInterstitialAds) {
        this.enableInterstitialAds = enableInterstitialAds;
    }

    public List<AppContentsTimestampFlag> getContentsUpdateFlags() {
        return contentsUpdateFlags;
    }

    public void setContentsUpdateFlags(List<AppContentsTimestampFlag> contentsUpdateFlags) {
        this.contentsUpdateFlags = contentsUpdateFlags;
    }

    public String getAppUuid() {
        return appUuid;
    }

    public void setAppUuid(String appUuid) {
        this.appUuid = appUuid;
    }

    public Long getAppLastUpdatedOn() {
        return appLastUpdatedOn;
    }

    public void setAppLastUpdatedOn(Long appLastUpdatedOn) {
        this.appLastUpdatedOn = appLastUpdatedOn;
    }

    /**
     * Returns the primitive flag boxed, so the result is never null.
     */
    public Boolean getAppUpdateAvailable() {
        return appUpdateAvailable;
    }

    public void setAppUpdateAvailable(Boolean appUpdateAvailable) {
        this.appUpdateAvailable = appUpdateAvailable;
    }

    public Long getMenuLastUpdatedOn() {
        return menuLastUpdatedOn;
    }

    public void setMenuLastUpdatedOn(Long menuLastUpdatedOn) {
        this.menuLastUpdatedOn = menuLastUpdatedOn;
    }

    public Boolean getMenuUpdateAvailable() {
        return menuUpdateAvailable;
    }

    public void setMenuUpdateAvailable(Boolean menuUpdateAvailable) {
        this.menuUpdateAvailable = menuUpdateAvailable;
    }

    public Long getSectionLastUpdatedOn() {
        return sectionLastUpdatedOn;
    }

    public void setSectionLastUpdatedOn(Long sectionLastUpdatedOn) {
        this.sectionLastUpdatedOn = sectionLastUpdatedOn;
    }

    public Boolean getSectionUpdateAvailable() {
        return sectionUpdateAvailable;
    }

    public void setSectionUpdateAvailable(Boolean sectionUpdateAvailable) {
        this.sectionUpdateAvailable = sectionUpdateAvailable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appUuid);
        // Presence byte 0 means null with no long following, and 1 means the timestamp follows as
        // a long.
        if (appLastUpdatedOn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(appLastUpdatedOn);
        }
        // The constructor treats 1 as true and 2 as false, so these two values must stay paired
        // with that check for all three update flags.
        dest.writeByte((byte) (appUpdateAvailable ? 0x01 : 0x02));
        if (menuLastUpdatedOn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(menuLastUpdatedOn);
        }
        dest.writeByte((byte) (menuUpdateAvailable ? 0x01 : 0x02));
        if (sectionLastUpdatedOn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sectionLastUpdatedOn);
        }
        dest.writeByte((byte) (sectionUpdateAvailable ? 0x01 : 0x02));
        // The list, the config property and the ads byte come last, in the order the constructor
        // reads them.
        dest.writeList(contentsUpdateFlags);
        dest.writeSerializable(appConfProperty);
        dest.writeByte((byte) (enableInterstitialAds ? 1 : 0));
    }
}
