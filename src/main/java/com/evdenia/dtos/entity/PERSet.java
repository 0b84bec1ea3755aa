package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

/**
 * One photo-editor resource (a filter, mask, frame border, overlay…) of a PERSetEntity.
 */
@Entity
public class PERSet implements Parcelable {

    public static final Creator<PERSet> CREATOR = new Creator<PERSet>() {
        @Override
        public PERSet createFromParcel(Parcel in) {
            return new PERSet(in);
        }

        @Override
        public PERSet[] newArray(int size) {
            return new PERSet[size];
        }
    };
    public long id;
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String parentUuid;
    @SerializedName("c")
    public String title;
    @SerializedName("d")
    public String thumb;
    @SerializedName("e")
    public String img1;
    @SerializedName("f")
    public String img2;
    @SerializedName("g")
    public String img3;
    @SerializedName("h")
    public String img4;

    public PERSet() {
    }

    protected PERSet(Parcel in) {
        id = in.readLong();
        uuid = in.readString();
        parentUuid = in.readString();
        title = in.readString();
        thumb = in.readString();
        img1 = in.readString();
        img2 = in.readString();
        img3 = in.readString();
        img4 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(uuid);
        dest.writeString(parentUuid);
        dest.writeString(title);
        dest.writeString(thumb);
        dest.writeString(img1);
        dest.writeString(img2);
        dest.writeString(img3);
        dest.writeString(img4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg4() {
        return img4;
    }
}
