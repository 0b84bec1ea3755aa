/*
 * Holds one piece of static content tied to a section; Gson reads it from JSON, ObjectBox stores
 * it, and Android passes it between components as a Parcelable. Two identifiers exist side by
 * side: objectId is the numeric key of the store (StaticData_ names it the id property), while id
 * is the string taken from the JSON "id" field. Equality, hashing and getDiffUtilId use only the
 * string id and the section, so two rows with different objectId values but the same id and
 * section compare equal. The Parcel constructor and writeToParcel have to keep the same field
 * order.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ads.support.LikeableItem;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.Objects;

@Entity
public class StaticData extends LikeableItem implements Parcelable {
    /**
     * StaticDataCursor.put replaces this with the key the store assigns, so it is 0 only before
     * the first put.
     */
    public long objectId;
    @SerializedName("id")
    public String id;
    /**
     * The JSON key is sectionId, but the field and its stored property are named sectionUuid.
     */
    @SerializedName("sectionId")
    public String sectionUuid;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    /**
     * Kept as one opaque string; nothing in this class parses it.
     */
    @SerializedName("propertyMap")
    public String propertyMap;

    public StaticData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns true for every instance, and setLiked below stores nothing, so no liked state is
     * kept on this type.
     */
    public boolean isLiked() {
        return true;
    }

    public void setLiked(boolean liked) {
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "StaticData{" +
                "id=" + id +
                ", sectionUuid='" + sectionUuid + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        StaticData staticData = (StaticData) o;
        // hashCode below uses the same two fields, so objects that are equal also hash alike.
        return id.equals(staticData.id)
                && sectionUuid.equals(staticData.sectionUuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, sectionUuid);
    }

    /**
     * String.valueOf turns a null id into the text "null" instead of returning null.
     */
    public String getUuid() {
        return String.valueOf(id);
    }

    public String getPropertyMap() {
        return propertyMap;
    }

    public void setPropertyMap(String propertyMap) {
        this.propertyMap = propertyMap;
    }

    @Override
    public String getDiffUtilId() {
        // Gives the same value as getUuid; an id of "a1" yields "a1".
        return String.valueOf(getUuid());
    }

    /**
     * Reads in exactly the order writeToParcel writes: five strings, then objectId. Changing one
     * side without the other shifts every later value.
     */
    protected StaticData(Parcel in) {
        id = in.readString();
        sectionUuid = in.readString();
        title = in.readString();
        description = in.readString();
        propertyMap = in.readString();
        objectId = in.readLong();
    }

    public static final Creator<StaticData> CREATOR = new Creator<StaticData>() {
        @Override
        public StaticData createFromParcel(Parcel in) {
            return new StaticData(in);
        }

        @Override
        public StaticData[] newArray(int size) {
            return new StaticData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sectionUuid);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(propertyMap);
        // objectId goes last, matching the final readLong in the Parcel constructor.
        dest.writeLong(objectId);
    }
}
