/*
 * Carries a single base path string, which Gson reads from JSON key "a". It is Serializable, so it
 * can be passed as one object.
 */
package com.evdenia.dtos.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TzAppConfigDto implements Serializable {

    @SerializedName("a")
    private String basepath;

    public String getBasepath() {
        return basepath;
    }

    public void setBasepath(String basepath) {
        this.basepath = basepath;
    }
}
