/*
 * An ObjectBox entity holding a paramName/paramValue pair plus a long paramEntityId. It also maps
 * to JSON through Gson under one-letter keys and overrides getDiffUtilId from LikeableItem.
 */
package com.evdenia.dtos.entity;

import com.google.android.ads.support.LikeableItem;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

@Entity
public class TBMParamPairEntity extends LikeableItem {
    /**
     * Gson reads and writes these fields under the keys "b", "a", "c" and "d", not the field
     * names, so JSON that uses the long names will not map.
     */
    @SerializedName("b")
    public long paramEntityId;
    @SerializedName("a")
    public long id;
    @SerializedName("c")
    public String paramName;
    @SerializedName("d")
    public String paramValue;

    public long getParamEntityId() {
        return paramEntityId;
    }

    @Override
    public String getDiffUtilId() {
        return String.valueOf(id);
    }

    public void setParamEntityId(long paramEntityId) {
        this.paramEntityId = paramEntityId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

}
