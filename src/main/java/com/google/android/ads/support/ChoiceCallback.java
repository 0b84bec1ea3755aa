package com.google.android.ads.support;

/** Hears which entry of a choice dialog was picked. */
public interface ChoiceCallback {
    void onChoiceSelected(int index, String value);
}
