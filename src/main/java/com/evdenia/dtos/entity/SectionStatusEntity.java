/*
 * A stored record that pairs a section uuid with a last-update time and an update flag, keyed by
 * the id field that SectionStatusEntity_ reads.
 */
package com.evdenia.dtos.entity;

import io.objectbox.annotation.Entity;

@Entity
public class SectionStatusEntity {
    public long id;
    public String sectionUuid;
    public Long lastUpdatedOn;
    /**
     * Boxed, so null means unset, and the cursor then leaves it out instead of storing false.
     */
    public Boolean isUpdateAvailable;

    public long getId() {
        return id;
    }

    public Long getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public Boolean getUpdateAvailable() {
        return isUpdateAvailable;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastUpdatedOn(Long lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setSectionUuid(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public void setUpdateAvailable(Boolean updateAvailable) {
        isUpdateAvailable = updateAvailable;
    }
}
