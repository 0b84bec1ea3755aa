/*
 * Holds one web link record that ObjectBox stores as an entity, Gson fills from one-letter JSON
 * keys, and Android passes between components as a Parcelable. The Parcel constructor and
 * writeToParcel form a pair that must stay in step field by field. compareTo orders items by
 * displayOrder, while equals and hashCode identify an item by the pair uuid and sectionUuid.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.android.ads.support.LikeableItem;

import io.objectbox.annotation.Entity;

import java.util.Objects;

@Entity
public class WebUrl extends LikeableItem implements Parcelable, Comparable<WebUrl> {

    public WebUrl() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding a field to one side
     * without the other shifts every later read. A zero presence byte restores displayOrder as
     * null rather than 0.
     */
    protected WebUrl(Parcel in) {
        uuid = in.readString();
        title = in.readString();
        detail= in.readString();
        url = in.readString();
        filepath = in.readString();
        webUrlType = in.readString();
        sectionUuid = in.readString();
        if (in.readByte() == 0) {
            displayOrder = null;
        } else {
            displayOrder = in.readInt();
        }
        // liked travels as a single byte, and any non-zero value reads back as true.
        liked = in.readByte() != 0;
        id = in.readLong();
    }

    /**
     * Reports uuid as the identity string, so this identity depends on uuid alone, unlike equals,
     * which also compares sectionUuid.
     */
    @Override
    public String getDiffUtilId() {
        return getUuid();
    }

    /**
     * Sorts by displayOrder in ascending order. With this at null and o at 3 the result is 1, so
     * this comes later; 2 against 5 gives -1; two nulls compare as 0.
     */
    @Override
    public int compareTo(WebUrl o) {
        // Items whose displayOrder is null sort after all items that have one.
        if(this.getDisplayOrder()==null || o.getDisplayOrder()==null){
            return this.getDisplayOrder()==null ? (o.getDisplayOrder()==null ? 0 : 1) : -1;
        }
        if(this.getDisplayOrder()>o.getDisplayOrder()){
            return 1;
        } else if(this.getDisplayOrder()<o.getDisplayOrder()){
            return -1;
        }else{
            return 0;
        }
    }

    /**
     * Android rebuilds WebUrl objects from a Parcel through CREATOR, which calls the protected
     * constructor.
     */
    public static final Creator<WebUrl> CREATOR = new Creator<WebUrl>() {
        @Override
        public WebUrl createFromParcel(Parcel in) {
            return new WebUrl(in);
        }

        @Override
        public WebUrl[] newArray(int size) {
            return new WebUrl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(title);
        dest.writeString(detail);
        dest.writeString(url);
        dest.writeString(filepath);
        dest.writeString(webUrlType);
        dest.writeString(sectionUuid);
        // A presence byte comes before displayOrder so that null survives the round trip. The
        // constructor reads this byte to decide whether an int follows.
        if (displayOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(displayOrder == null ? 0 : displayOrder);
        }
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeLong(id);
    }


    /**
     * ObjectBox id, which the cursor writes back after a put. It has no SerializedName, so Gson
     * uses the field name as its key.
     */
    public long id;

    /**
     * Each field below maps to a one-letter JSON key. Renaming a field therefore leaves the JSON
     * format unchanged, but the ObjectBox property name in WebUrl_ follows the field name.
     */
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String title;
    @SerializedName("c")
    public String detail;
    @SerializedName("d")
    public String url;
    @SerializedName("e")
    public String filepath;
    @SerializedName("f")
    public String webUrlType;
    @SerializedName("g")
    public String sectionUuid;
    /**
     * Boxed so an item can have no order. A null value sorts last in compareTo and is left out
     * when stored.
     */
    @SerializedName("h")
    public Integer displayOrder;

    public boolean liked;


    /**
     * Identity is the pair uuid and sectionUuid, so the same uuid in two sections gives two
     * unequal items. This instance's uuid and sectionUuid must be non-null, because both are
     * dereferenced.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WebUrl webUrl = (WebUrl) o;
        return uuid.equals(webUrl.uuid) && sectionUuid.equals(webUrl.sectionUuid);
    }

    /**
     * Hashes the same two fields that equals compares, so equal items always produce equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(uuid, sectionUuid);
    }

    public String getDetail() {
        return detail;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public long getId() {
        return id;
    }

    public boolean isLiked() {
        return liked;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWebUrlType() {
        return webUrlType;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWebUrlType(String webUrlType) {
        this.webUrlType = webUrlType;
    }

    /**
     * Leaves out detail, filepath, displayOrder and id.
     */
    @Override
    public String toString() {
        return "WebUrl{" +
                "uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", webUrlType='" + webUrlType + '\'' +
                ", sectionUuid='" + sectionUuid + '\'' +
                ", liked=" + liked +
                '}';
    }


}
