/*
 * Holds a story entry that Gson reads from JSON with single-letter keys, that ObjectBox stores
 * under the numeric id, and that Android passes around as a Parcelable. compareTo sorts stories by
 * displayOrder, ascending, and places those without one last. equals and hashCode use uuid and
 * sectionUuid only, so the same uuid in two sections counts as two stories. liked, content and id
 * carry no SerializedName, so Gson matches them by field name.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ads.support.LikeableItem;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.Objects;

@Entity
public class Story extends LikeableItem implements Parcelable, Comparable<Story> {

    /**
     * This is the store key; StoryCursor.put sets it to the key the store assigns.
     */
    public long id;
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String logo;
    @SerializedName("c")
    public String title;
    @SerializedName("d")
    public String author;
    @SerializedName("e")
    public String sectionUuid;
    /**
     * An Integer, so a missing order can be told apart from 0; compareTo, the parcel code and
     * StoryCursor all handle null.
     */
    @SerializedName("f")
    public Integer displayOrder;
    public boolean liked;
    public String content;

    public Story() {
        super();
    }

    /**
     * Reads in writeToParcel's order: five strings, a presence byte, an optional int, the liked
     * byte, content and then id.
     */
    protected Story(Parcel in) {
        uuid = in.readString();
        logo = in.readString();
        title = in.readString();
        author = in.readString();
        sectionUuid = in.readString();
        // A zero byte means no int follows; reading one here would consume the liked byte.
        if (in.readByte() == 0) {
            displayOrder = null;
        } else {
            displayOrder = in.readInt();
        }
        // Any non-zero byte counts as liked.
        liked = in.readByte() != 0;
        content = in.readString();
        id = in.readLong();
    }

    public String getUuid() {
        return uuid;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "Story{" +
                "uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", sectionUuid='" + sectionUuid + '\'' +
                ", liked=" + liked +
                '}';
    }

    @Override
    public int compareTo(Story o) {
        // A story with no display order sorts after those that have one; otherwise orders sort
        // ascending, for example 2 before 5.
        if (this.getDisplayOrder() == null || o.getDisplayOrder() == null)
            return (this.getDisplayOrder() == null ? 1 : 0) - (o.getDisplayOrder() == null ? 1 : 0);
        // Past the check above both orders are set, so unboxing cannot throw here; 5 against 2
        // returns 1. When both are null the line above returns 1 - 1 = 0.
        if (this.getDisplayOrder() > o.getDisplayOrder())
            return 1;
        else if (this.getDisplayOrder() < o.getDisplayOrder())
            return -1;
        else
            return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Story story = (Story) o;
        // hashCode below uses the same pair, so equal stories hash alike.
        return uuid.equals(story.uuid)
                && sectionUuid.equals(story.sectionUuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, sectionUuid);
    }

    @Override
    public String getDiffUtilId() {
        // Returns uuid alone, while equals also compares sectionUuid.
        return getUuid();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public static final Creator<Story> CREATOR = new Creator<Story>() {
        @Override
        public Story createFromParcel(Parcel in) {
            return new Story(in);
        }

        @Override
        public Story[] newArray(int size) {
            return new Story[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(logo);
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(sectionUuid);
        // A displayOrder of 4 writes byte 1 then int 4; null writes byte 0 and no int, which
        // matches the reader.
        if (displayOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(displayOrder != null ? displayOrder : 0);
        }
        // Booleans travel as one byte because the reader uses readByte.
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeString(content);
        dest.writeLong(id);
    }
}
