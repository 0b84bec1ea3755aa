/*
 * Lists the kinds of web link as constants. Each constant's value text matches its own name, so
 * getValue returns the same string as name().
 */
package com.evdenia.dtos.models;

public enum  WebUrlType {

    INTERNAL("INTERNAL"),
    INTERNAL_FULLSCREEN_LANDSCAPE("INTERNAL_FULLSCREEN_LANDSCAPE"),
    INTERNAL_FULLSCREEN_PORTRAIT("INTERNAL_FULLSCREEN_PORTRAIT"),
    EXTERNAL("EXTERNAL"),
    HTML_SOURCE("HTML_SOURCE");

    String value;

    WebUrlType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
