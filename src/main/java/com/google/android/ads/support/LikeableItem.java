/*
 * Default item behaviour: never liked, setLiked is ignored, and both search strings are empty.
 * Subclasses override what they support.
 */
package com.google.android.ads.support;

public abstract class LikeableItem extends BaseItem {

    public boolean isLiked() {
        return false;
    }

    public void setLiked(boolean liked) {
    }

    // For Search
    public String getSectionUuid() { return ""; }

    public String getContentForSearch() { return ""; }

}
