/*
 * Groups a list of PERSet objects under a uuid, url, title and optional numeric type. It works as
 * an ObjectBox entity, a Gson model with short JSON keys and an Android Parcelable. Both
 * constructors create resourceSets as an ObjectBox ToMany relation, so the store can save and load
 * the linked PERSet rows. PERSetEntityCursor fills in __boxStore when the object is put.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import java.util.List;
import java.util.Objects;

@Entity
public class PERSetEntity implements Parcelable {

    public static final Creator<PERSetEntity> CREATOR = new Creator<PERSetEntity>() {
        @Override
        public PERSetEntity createFromParcel(Parcel in) {
            return new PERSetEntity(in);
        }

        @Override
        public PERSetEntity[] newArray(int size) {
            return new PERSetEntity[size];
        }
    };
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String url;
    @SerializedName("c")
    public String title;
    @SerializedName("d")
    public Long type;
    @SerializedName("e")
    public List<PERSet> resourceSets;
    /**
     * Being transient keeps the store reference out of Java serialization and out of Gson output.
     */
    transient BoxStore __boxStore;
    public long id;

    public PERSetEntity() {
        this.resourceSets = new ToMany<>(this, PERSetEntity_.resourceSets);
    }

    protected PERSetEntity(Parcel in) {
        // The ToMany must exist before readTypedList fills it, which is why it is created before
        // any field is read.
        this.resourceSets = new ToMany<>(this, PERSetEntity_.resourceSets);
        uuid = in.readString();
        url = in.readString();
        title = in.readString();
        // writeToParcel writes a marker byte that tells a null type (0) from a present one (1),
        // since a Parcel long cannot hold null.
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readLong();
        }
        in.readTypedList(resourceSets, PERSet.CREATOR);
        id = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PERSetEntity that = (PERSetEntity) o;
        // Only uuid and type take part, matching hashCode; url, title, id and resourceSets are
        // ignored.
        return uuid.equals(that.uuid) &&
                Objects.equals(type, that.type);
    }

    public long getId() {
        return id;
    }

    public List<PERSet> getResourceSets() {
        return resourceSets;
    }

    public String getTitle() {
        return title;
    }

    public Long getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, type);
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setResourceSets(List<PERSet> resourceSets) {
        this.resourceSets = resourceSets;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uuid);
        parcel.writeString(url);
        parcel.writeString(title);
        if (type == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(type);
        }
        parcel.writeTypedList(resourceSets);
        parcel.writeLong(id);
    }
}
