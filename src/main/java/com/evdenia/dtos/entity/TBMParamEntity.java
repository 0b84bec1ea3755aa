/*
 * Holds a record marked for ObjectBox with a key string, a key-value map string and a creation
 * time; Gson fills it from JSON with single-letter keys, and selection state is kept only in
 * memory.
 */
package com.evdenia.dtos.entity;

import com.google.android.ads.support.LikeableItem;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

@Entity
public class TBMParamEntity extends LikeableItem {

    /**
     * Gson fills id from the JSON key "a"; getDiffUtilId below also uses it.
     */
    @SerializedName("a")
    public long id;

    @SerializedName("b")
    public String keysStr;

    @SerializedName("c")
    public String keyValueMapStr;

    @SerializedName("e")
    public String createdOn;

    /**
     * Marked transient, so Gson skips it by default and ObjectBox does not store it.
     */
    public transient boolean selected;

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKeysStr() {
        return keysStr;
    }

    public void setKeysStr(String keysStr) {
        this.keysStr = keysStr;
    }

    public String getKeyValueMapStr() {
        return keyValueMapStr;
    }

    public void setKeyValueMapStr(String keyValueMapStr) {
        this.keyValueMapStr = keyValueMapStr;
    }

    @Override
    public String getDiffUtilId() {
        // Converts the numeric id to text; an id of 42 gives "42".
        return String.valueOf(id);
    }

}
