/*
 * Carries one media item (a file with its thumbnail, title, detail, source, order and slide
 * images) that Gson fills from JSON, ObjectBox stores and Android components pass to each other as
 * a Parcelable. Identity comes from uuid plus sectionUuid, and list order comes from displayOrder.
 * writeToParcel and the Parcel constructor write and read the fields in one fixed order that both
 * must share.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ads.support.BaseItem;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.List;
import java.util.Objects;

@Entity
public class MediaFile extends BaseItem implements Parcelable, Comparable<MediaFile> {

    /**
     * ObjectBox id; it stays 0 until the entity is first put, after which the cursor writes the
     * assigned id back here.
     */
    public long id;
    /**
     * Gson reads and writes these fields under the single-letter JSON keys given; liked and id
     * have no annotation and use their field names.
     */
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String sectionUuid;
    @SerializedName("c")
    public String url;
    @SerializedName("d")
    public String thumbUrl;
    @SerializedName("f")
    public String title;
    @SerializedName("g")
    public String detail;
    @SerializedName("h")
    public String source;
    @SerializedName("j")
    public Integer displayOrder;
    @SerializedName("k")
    public List<String> slideImages;
    public boolean liked;

    public MediaFile() {

    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public List<String> getSlideImages() {
        return slideImages;
    }

    public void setSlideImages(List<String> slideImages) {
        this.slideImages = slideImages;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Two items are equal when both uuid and sectionUuid match; id, url, title and liked are
     * ignored, and hashCode uses the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MediaFile menu = (MediaFile) o;
        return uuid.equals(menu.uuid) &&
                sectionUuid.equals(menu.sectionUuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, sectionUuid);
    }

    /**
     * Sorts by displayOrder ascending with null orders last. A null order against 3 gives 1, so
     * the null item goes after; two nulls give 0; and 2 against 5 gives -1.
     */
    @Override
    public int compareTo(MediaFile o) {
        Integer a = getDisplayOrder();
        Integer b = o.getDisplayOrder();
        if (a == null || b == null) return a == null ? (b == null ? 0 : 1) : -1;
        return a > b ? 1 : (a < b ? -1 : 0);
    }

    @Override
    public String getDiffUtilId() {
        return getUuid();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so any field that is added
     * or moved must change both methods together.
     */
    protected MediaFile(Parcel in) {
        uuid = in.readString();
        sectionUuid = in.readString();
        url = in.readString();
        thumbUrl = in.readString();
        title = in.readString();
        detail = in.readString();
        source = in.readString();
        // A leading byte of 0 means displayOrder was null, and no int follows it.
        if (in.readByte() == 0) {
            displayOrder = null;
        } else {
            displayOrder = in.readInt();
        }
        slideImages = in.createStringArrayList();
        liked = in.readByte() != 0;
        id = in.readLong();
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uuid);
        parcel.writeString(sectionUuid);
        parcel.writeString(url);
        parcel.writeString(thumbUrl);
        parcel.writeString(title);
        parcel.writeString(detail);
        parcel.writeString(source);
        if (displayOrder == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(displayOrder);
        }
        parcel.writeStringList(slideImages);
        // liked is stored as one byte, 1 for true and 0 for false, and is read back as true for
        // any non-zero byte.
        parcel.writeByte((byte) (liked ? 1 : 0));
        parcel.writeLong(id);
    }

    @Override
    public String toString() {
        // Lists only uuid, url, title and liked, not every field.
        return "MediaFile{" +
                "uuid='" + uuid + '\'' +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", liked=" + liked +
                '}';
    }
}
