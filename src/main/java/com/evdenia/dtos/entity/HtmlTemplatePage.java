/*
 * HtmlTemplatePage holds one titled HTML page of a section. Gson maps it from short JSON keys,
 * ObjectBox stores it through HtmlTemplatePageCursor and HtmlTemplatePage_, and it is passed
 * through Android Parcels. The Parcel constructor reads fields in the order writeToParcel writes
 * them. Pages sort by displayOrder, and equals and hashCode use only uuid and sectionUuid.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.android.ads.support.LikeableItem;

import io.objectbox.annotation.Entity;

import java.util.Objects;

/**
 * Also extends LikeableItem to provide getDiffUtilId. Unlike Flashcard, displayOrder defaults to 0 and is
 * never parcelled as null.
 */
@Entity
public class HtmlTemplatePage extends LikeableItem implements Parcelable, Comparable<HtmlTemplatePage> {
    public static final Creator<HtmlTemplatePage> CREATOR = new Creator<HtmlTemplatePage>() {
        @Override
        public HtmlTemplatePage createFromParcel(Parcel in) {
            return new HtmlTemplatePage(in);
        }

        @Override
        public HtmlTemplatePage[] newArray(int size) {
            return new HtmlTemplatePage[size];
        }
    };
    /**
     * Stays 0 until the cursor's put assigns an id and writes it back with setId.
     */
    public long id;
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String title;
    @SerializedName("c")
    public String detail;
    @SerializedName("d")
    public String sectionUuid;
    @SerializedName("e")
    public String page;
    /**
     * liked has no SerializedName, so Gson reads and writes it under its own name; a missing key
     * leaves it false.
     */
    public boolean liked;
    @SerializedName("f")
    public Integer displayOrder = 0;

    public HtmlTemplatePage() {
    }

    /**
     * Field order must mirror writeToParcel, with liked read as one byte and displayOrder as a
     * plain int.
     */
    protected HtmlTemplatePage(Parcel in) {
        uuid = in.readString();
        title = in.readString();
        detail = in.readString();
        sectionUuid = in.readString();
        page = in.readString();
        liked = in.readByte() != 0;
        displayOrder = in.readInt();
        id = in.readLong();
    }

    public String getDetail() {
        return detail;
    }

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

    public String getPage() {
        return page;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setId(long id) {
        this.id = id;
    }


    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Leaves out detail, page, displayOrder and id.
        return "HtmlTemplatePage{" +
                "uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", sectionUuid='" + sectionUuid + '\'' +
                ", liked=" + liked +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(title);
        dest.writeString(detail);
        dest.writeString(sectionUuid);
        dest.writeString(page);
        dest.writeByte((byte) (liked ? 1 : 0));
        // A page whose displayOrder was null arrives with 0, so after parcelling it sorts among
        // the pages with order 0 instead of last.
        dest.writeInt(((displayOrder != null) ? displayOrder : 0));
        dest.writeLong(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HtmlTemplatePage page = (HtmlTemplatePage) o;
        // Pages are equal when both uuid and sectionUuid match; id, title, page text and liked are
        // ignored.
        return this.uuid.equals(page.uuid) && this.sectionUuid.equals(page.sectionUuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(this.uuid, this.sectionUuid);
    }

    @Override
    public int compareTo(HtmlTemplatePage page) {
        // A page whose displayOrder is set to null sorts after the others; new objects have 0.
        if (getDisplayOrder() == null || page.getDisplayOrder() == null)
            return (getDisplayOrder() == null ? 1 : 0) - (page.getDisplayOrder() == null ? 1 : 0);
        // Both orders are non-null here. Orders 2 and 5 return -1, and equal orders give 0.
        if ((getDisplayOrder()) > (page.getDisplayOrder())) return 1;
        else if ((getDisplayOrder()) < (page.getDisplayOrder())) return -1;
        else
            return 0;
    }
}
