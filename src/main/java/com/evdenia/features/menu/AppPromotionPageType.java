package com.evdenia.features.menu;

/**
 * Which list of the developer's other apps a links page shows: the promoted (popular) apps, the
 * apps similar to this one, or all of them. The value travels in the page's arguments under
 * "AppPromotionPageType"; it equals the constant's name, so valueOf reads it back.
 */
public enum AppPromotionPageType {
    PROMOTED("PROMOTED"),
    SIMILAR("SIMILAR"),
    ALL("ALL");

    private final String value;

    AppPromotionPageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
