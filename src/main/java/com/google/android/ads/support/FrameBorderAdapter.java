package com.google.android.ads.support;

import com.evdenia.dtos.entity.PERSet;

/** The frame-border panel: a tap applies the set's frame (img1) and border (img2). */
public class FrameBorderAdapter extends ResourceSetAdapter {

    private final OnFrameBorderSelectedListener listener;

    public FrameBorderAdapter(AppActivity activity, OnFrameBorderSelectedListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected String getResourceType() {
        return "IMAGEFRAMES";
    }

    @Override
    protected void onSetSelected(PERSet set) {
        listener.applyFrameBorder(set);
    }
}
