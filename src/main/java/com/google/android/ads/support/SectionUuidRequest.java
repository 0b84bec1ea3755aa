package com.google.android.ads.support;

import com.google.gson.annotations.SerializedName;

/** Request body for a section's content (pages, media files, contacts, stories, quotes, links). */
public class SectionUuidRequest {

    @SerializedName("sectionUuid")
    private final String sectionUuid;

    public SectionUuidRequest(String sectionUuid) {
        this.sectionUuid = sectionUuid;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }
}
