/*
 * Abstract base holding a title, a logo and a package name that Gson fills from JSON keys b, c and
 * d. Being abstract, it is used only through subclasses.
 */
package com.evdenia.dtos.entity;

import com.google.android.ads.support.BaseModel;
import com.google.gson.annotations.SerializedName;

public abstract class AppLink extends BaseModel {
    @SerializedName("b")
    public String title;

    @SerializedName("c")
    public String logo;

    @SerializedName("d")
    public String pkg;

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
