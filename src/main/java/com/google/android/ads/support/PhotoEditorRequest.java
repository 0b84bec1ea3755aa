package com.google.android.ads.support;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for the photo editor's resources: the app, the resource type name (for example
 * "IMAGEFILTERS") and the sub-category id the resources are filed under.
 */
public class PhotoEditorRequest {

    @SerializedName("appUuid")
    private final String appUuid;

    @SerializedName("type")
    private final String type;

    @SerializedName("subCategoryId")
    private final Long subCategoryId;

    public PhotoEditorRequest(String appUuid, String type, Long subCategoryId) {
        this.appUuid = appUuid;
        this.type = type;
        this.subCategoryId = subCategoryId;
    }

    public String getAppUuid() {
        return appUuid;
    }

    public String getType() {
        return type;
    }

    public Long getSubCategoryId() {
        return subCategoryId;
    }
}
