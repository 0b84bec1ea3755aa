/*
 * Carries a set of configuration values: one package-name string, five boolean switches and two
 * long values. Gson fills them from one-letter JSON keys, and ObjectBox stores them as an entity.
 * It is also Serializable, so the whole object can be passed as one value.
 */
package com.evdenia.dtos.models;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class AppConfProperty implements Serializable {

    /**
     * ObjectBox id, which AppConfPropertyCursor.put writes back. It has no SerializedName, so Gson
     * uses the field name as its key.
     */
    public long id;

    @SerializedName("a")
    private String primiumAppPkg;
    /**
     * Starts true, so a newly constructed object, or one read from JSON without key "b", keeps
     * this switch on. enableBuyMeCoffeeLink behaves the same with key "g"; the other booleans
     * default to false.
     */
    @SerializedName("b")
    private boolean enableInterstitialAds=true;
    @SerializedName("c")
    private long popupThresold;
    @SerializedName("d")
    private boolean enableBlogLink;
    @SerializedName("e")
    private boolean enableBuyGiftLink;
    @SerializedName("f")
    private boolean enablePlayGameLink;
    @SerializedName("g")
    private boolean enableBuyMeCoffeeLink=true;

    /**
     * Defaults to 0 when key "h" is missing, as popupThresold does with "c".
     */
    @SerializedName("h")
    private long basePathCheckFrequency;

    public long getBasePathCheckFrequency() {
        return basePathCheckFrequency;
    }

    public void setBasePathCheckFrequency(long basePathCheckFrequency) {
        this.basePathCheckFrequency = basePathCheckFrequency;
    }

    public boolean isEnableBuyMeCoffeeLink() {
        return enableBuyMeCoffeeLink;
    }

    public void setEnableBuyMeCoffeeLink(boolean enableBuyMeCoffeeLink) {
        this.enableBuyMeCoffeeLink = enableBuyMeCoffeeLink;
    }

    public boolean isEnablePlayGameLink() {
        return enablePlayGameLink;
    }

    public void setEnablePlayGameLink(boolean enablePlayGameLink) {
        this.enablePlayGameLink = enablePlayGameLink;
    }

    public boolean isEnableBuyGiftLink() {
        return enableBuyGiftLink;
    }

    public void setEnableBuyGiftLink(boolean enableBuyGiftLink) {
        this.enableBuyGiftLink = enableBuyGiftLink;
    }

    public boolean isEnableBlogLink() {
        return enableBlogLink;
    }

    public void setEnableBlogLink(boolean enableBlogLink) {
        this.enableBlogLink = enableBlogLink;
    }

    public String getPrimiumAppPkg() {
        return primiumAppPkg;
    }

    public void setPrimiumAppPkg(String primiumAppPkg) {
        this.primiumAppPkg = primiumAppPkg;
    }

    public boolean isEnableInterstitialAds() {
        return enableInterstitialAds;
    }

    public void setEnableInterstitialAds(boolean enableInterstitialAds) {
        this.enableInterstitialAds = enableInterstitialAds;
    }

    public long getPopupThresold() {
        return popupThresold;
    }

    public void setPopupThresold(long popupThresold) {
        this.popupThresold = popupThresold;
    }



}
