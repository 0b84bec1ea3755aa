/*
 * Carries one section's update state from JSON under Gson keys a, b and c: its uuid, last update
 * time and whether an update is available. All three fields are boxed, so a key missing from the
 * JSON leaves that field null.
 */
package com.evdenia.dtos.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppContentsTimestampFlag implements Serializable {
    @SerializedName("a")
    public String sectionUuid;
    @SerializedName("b")
    public Long lastUpdatedOn;
    @SerializedName("c")
    public Boolean isUpdateAvailable;

    public Long getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(Long lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public Boolean getUpdateAvailable() {
        return isUpdateAvailable;
    }

    public void setUpdateAvailable(Boolean updateAvailable) {
        isUpdateAvailable = updateAvailable;
    }
}
