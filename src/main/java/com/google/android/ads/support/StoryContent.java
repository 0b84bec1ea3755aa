package com.google.android.ads.support;

import com.google.gson.annotations.SerializedName;

/** The body of one story, fetched apart from the story list. */
public class StoryContent {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("content")
    private String content;

    public String getUuid() {
        return uuid;
    }

    public String getContent() {
        return content;
    }
}
