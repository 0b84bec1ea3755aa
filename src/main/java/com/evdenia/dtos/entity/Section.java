/*
 * Holds a menu section record that Gson fills from JSON with single-letter keys. It is marked as
 * an ObjectBox entity and moves between Android components as a Parcelable. Four nullable wrapper
 * fields and the tag list make the parcel layout the part most likely to break: the parcel
 * constructor must read every value in exactly the order writeToParcel writes it. Equality and
 * hashing use only uuid and menuUuid. Sections sort by displayOrder, and a null order sorts last.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ads.support.LikeableItem;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.List;
import java.util.Objects;

/**
 * An Entity Class for Menu Section
 */
@Entity
public class Section extends LikeableItem implements Parcelable, Comparable<Section> {

    /**
     * Each annotation sets the JSON key. Gson reads "a" into uuid whatever the Java field is
     * called, so renaming a field keeps the wire format, but changing a letter breaks it.
     */
    @SerializedName("a")
    private String uuid;
    @SerializedName("b")
    private String title;
    @SerializedName("c")
    private String detail;
    @SerializedName("d")
    private String logo;
    @SerializedName("e")
    private String menuUuid;
    /**
     * sectionType, itemCount and themeType are Long, not long, so a value missing from the JSON
     * stays null. The parcel code keeps that null by writing a presence byte.
     */
    @SerializedName("f")
    private Long sectionType;
    @SerializedName("g")
    private Long itemCount;
    @SerializedName("h")
    private Long themeType;
    /**
     * tags uses key "n" even though it sits between "h" and "j". The key must match the JSON, not
     * the field order.
     */
    @SerializedName("n")
    private List<String> tags;
    @SerializedName("j")
    private String bgImageUrl;
    @SerializedName("l")
    private String contentLayout;
    @SerializedName("m")
    private Integer displayOrder;

    /**
     * Unlike the other fields this one is public and has no JSON key. It is 0 until the store
     * assigns one.
     */
    public long id;

    /**
     * Reads values in the order writeToParcel writes them: five strings, three presence-prefixed
     * Longs, the tag list, two strings, a presence-prefixed Integer and finally the id. Moving or
     * adding a read without the matching write shifts every later value.
     */
    protected Section(Parcel in) {
        uuid = in.readString();
        title = in.readString();
        detail = in.readString();
        logo = in.readString();
        menuUuid = in.readString();
        // A presence byte of 0 means null and no value follows. Anything else means a long
        // follows.
        if (in.readByte() == 0) {
            sectionType = null;
        } else {
            sectionType = in.readLong();
        }
        if (in.readByte() == 0) {
            itemCount = null;
        } else {
            itemCount = in.readLong();
        }
        if (in.readByte() == 0) {
            themeType = null;
        } else {
            themeType = in.readLong();
        }
        // Rebuilds the list written by writeStringList as an ArrayList.
        tags = in.createStringArrayList();
        bgImageUrl = in.readString();
        contentLayout = in.readString();
        if (in.readByte() == 0) {
            displayOrder = null;
        } else {
            displayOrder = in.readInt();
        }
        // The id is read last because it is written last.
        id = in.readLong();
    }

    public static final Creator<Section> CREATOR = new Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel in) {
            return new Section(in);
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Must mirror the parcel constructor step for step. For example, sectionType 7 writes byte 1
     * then long 7, and a null sectionType writes only byte 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(title);
        dest.writeString(detail);
        dest.writeString(logo);
        dest.writeString(menuUuid);
        if (sectionType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sectionType);
        }
        if (itemCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(itemCount);
        }
        if (themeType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(themeType);
        }
        // The tag list sits between themeType and bgImageUrl, and the constructor reads it at that
        // same point.
        dest.writeStringList(tags);
        dest.writeString(bgImageUrl);
        dest.writeString(contentLayout);
        if (displayOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(displayOrder);
        }
        // The id is written last so the constructor's final readLong picks it up.
        dest.writeLong(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Section() {
    }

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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMenuUuid() {
        return menuUuid;
    }

    public void setMenuUuid(String menuUuid) {
        this.menuUuid = menuUuid;
    }

    public Long getSectionType() {
        return sectionType;
    }

    public void setSectionType(Long sectionType) {
        this.sectionType = sectionType;
    }

    public Long getItemCount() {
        return itemCount;
    }

    public void setItemCount(Long itemCount) {
        this.itemCount = itemCount;
    }

    public Long getThemeType() {
        return themeType;
    }

    public void setThemeType(Long themeType) {
        this.themeType = themeType;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public String getContentLayout() {
        return contentLayout;
    }

    public void setContentLayout(String contentLayout) {
        this.contentLayout = contentLayout;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * Items are matched by uuid, so changed titles or counts still count as the same item.
     */
    @Override
    public String getDiffUtilId() {
        return getUuid();
    }

    /**
     * Prints only uuid and title. The other fields do not appear in log output.
     */
    @Override
    public String toString() {
        return "Section{" +
                "uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    /**
     * Two sections with the same uuid and menuUuid are equal even if every other field differs.
     * hashCode uses the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Section section = (Section) o;
        return uuid.equals(section.uuid) && menuUuid.equals(section.menuUuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, menuUuid);
    }

    /**
     * Example: orders 1 and 4 give -1. Null against 4 gives 1 - 0 = 1, so the null section goes
     * after. Two nulls give 1 - 1 = 0.
     */
    @Override
    public int compareTo(Section o) {
        // A section with no display order sorts after those that have one.
        if (getDisplayOrder() == null || o.getDisplayOrder() == null)
            return (getDisplayOrder() == null ? 1 : 0) - (o.getDisplayOrder() == null ? 1 : 0);
        // Only reached when both orders are non-null, so unboxing here cannot fail.
        if (getDisplayOrder() > o.getDisplayOrder())
            return 1;
        else if (getDisplayOrder() < o.getDisplayOrder())
            return -1;
        else
            return 0;
    }
}
