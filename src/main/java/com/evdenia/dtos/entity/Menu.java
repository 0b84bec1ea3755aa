/*
 * Carries one menu entry of an app (title, detail, logo, background image, item count, display
 * order and tags) that Gson fills from JSON, ObjectBox stores and Android components pass to each
 * other as a Parcelable. Identity comes from uuid plus appUuid, and sorting uses displayOrder with
 * unset or zero orders at the end. writeToParcel and the Parcel constructor share one fixed field
 * order.
 */
package com.evdenia.dtos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.android.ads.support.LikeableItem;

import io.objectbox.annotation.Entity;

import java.util.List;
import java.util.Objects;

@Entity
public class Menu extends LikeableItem implements Parcelable, Comparable<Menu> {

    /**
     * ObjectBox id, which is 0 until the first put; MenuCursor writes the assigned id back here.
     */
    public long id;
    @SerializedName("a")
    public String uuid;
    @SerializedName("b")
    public String appUuid;
    @SerializedName("c")
    public String title;
    @SerializedName("d")
    public String detail;
    @SerializedName("e")
    public String logo;
    /**
     * Nullable; null means no count was given, and getItemCount reports that case as 0.
     */
    @SerializedName("f")
    public Integer itemCount;
    @SerializedName("h")
    public String bgImageUrl;
    @SerializedName("i")
    public Integer displayOrder;
    @SerializedName("j")
    public List<String> tags;

    public Menu() {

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

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getAppUuid() {
        return appUuid;
    }

    public void setAppUuid(String appUuid) {
        this.appUuid = appUuid;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    /**
     * Turns null into 0 for callers, so they cannot tell an absent count from a zero count. The
     * field itself keeps null, and the null is what the parcel and the database store.
     */
    public Integer getItemCount() {
        return itemCount == null ? 0 : itemCount;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * Two menus are equal when uuid and appUuid both match; other fields are ignored, and hashCode
     * uses the same pair.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Menu menu = (Menu) o;
        return uuid.equals(menu.uuid) &&
                appUuid.equals(menu.appUuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, appUuid);
    }

    @Override
    public int compareTo(Menu o) {
        // menus with display order 0 (or none) sort after all others
        int mine = getDisplayOrder() == null ? 0 : getDisplayOrder();
        int other = o.getDisplayOrder() == null ? 0 : o.getDisplayOrder();
        // Both sides read null as 0, so a null order and an order of 0 compare as equal here.
        if (mine == other) {
            return 0;
        }
        // When only the other order is 0, this menu sorts first: mine 3 against other 0 gives -1.
        if (other == 0) {
            return -1;
        }
        if (mine == 0) {
            return 1;
        }
        // When both orders are non-zero the sort is plain ascending. For example, 2 against 5
        // gives -1, and -1 against 4 also gives -1, which places negative orders before positive
        // ones.
        return mine > other ? 1 : -1;
    }

    @Override
    public String getDiffUtilId() {
        return getUuid();
    }

    /**
     * Must read in the order writeToParcel writes: five strings, itemCount, bgImageUrl,
     * displayOrder, tags and then id.
     */
    protected Menu(Parcel in) {
        uuid = in.readString();
        appUuid = in.readString();
        title = in.readString();
        detail = in.readString();
        logo = in.readString();
        // A presence byte of 0 means itemCount was null and no int follows it; displayOrder below
        // uses the same scheme.
        if (in.readByte() == 0) {
            itemCount = null;
        } else {
            itemCount = in.readInt();
        }
        bgImageUrl = in.readString();
        if (in.readByte() == 0) {
            displayOrder = null;
        } else {
            displayOrder = in.readInt();
        }
        tags = in.createStringArrayList();
        id = in.readLong();
    }

    public static final Creator<Menu> CREATOR = new Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel in) {
            return new Menu(in);
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uuid);
        parcel.writeString(appUuid);
        parcel.writeString(title);
        parcel.writeString(detail);
        parcel.writeString(logo);
        if (itemCount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(itemCount == null ? 0 : itemCount);
        }
        parcel.writeString(bgImageUrl);
        if (displayOrder == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(displayOrder == null ? 0 : displayOrder);
        }
        // tags may be null; in that case createStringArrayList in the constructor gives null back.
        parcel.writeStringList(tags);
        parcel.writeLong(id);
    }

    @Override
    public String toString() {
        return "Menu{" +
                "uuid='" + uuid + '\'' +
                ", appUuid='" + appUuid + '\'' +
                ", title='" + title + '\'' +
                ", tags=" + tags +
                '}';
    }
}
