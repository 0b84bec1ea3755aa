/*
 * Holds a named group of file references with a uuid, url, title and type. It serves three roles
 * at once: an ObjectBox entity, a Gson model whose fields map to short JSON keys, and a Parcelable
 * that Android can pass between components. Getters and setters give plain access to the public
 * fields.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Entity
public class PERFilesEntity implements Parcelable {

    public static final Creator<PERFilesEntity> CREATOR = new Creator<PERFilesEntity>() {
        @Override
        public PERFilesEntity createFromParcel(Parcel in) {
            return new PERFilesEntity(in);
        }

        @Override
        public PERFilesEntity[] newArray(int size) {
            return new PERFilesEntity[size];
        }
    };
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String url;
    @SerializedName("c")
    public String title;
    @SerializedName("d")
    public String type;
    /**
     * The no-argument constructor leaves this as an empty list; the Parcel constructor replaces it
     * with whatever was written.
     */
    @SerializedName("e")
    public List<String> files = new ArrayList<>();
    public long id;

    public PERFilesEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
     * would shift every later value. A list written as null comes back as null here, not as an
     * empty list.
     */
    protected PERFilesEntity(Parcel in) {
        uuid = in.readString();
        url = in.readString();
        title = in.readString();
        type = in.readString();
        files = in.createStringArrayList();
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
        PERFilesEntity that = (PERFilesEntity) o;
        // Only uuid and type take part, matching hashCode, so instances that differ in url, title,
        // files or id still compare equal.
        return uuid.equals(that.uuid) &&
                Objects.equals(type, that.type);
    }

    public List<String> getFiles() {
        return files;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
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

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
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
        parcel.writeString(type);
        parcel.writeStringList(files);
        parcel.writeLong(id);
    }
}
