package com.google.android.ads.support;

import com.google.gson.annotations.SerializedName;

/** Request body that names one uuid: the app's, a menu's (sections) or a story's (content). */
public class AppUuidRequest {

    @SerializedName("uuid")
    private final String uuid;

    public AppUuidRequest(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
