package com.google.android.ads.support;

import android.util.Pair;

import com.evdenia.dtos.entity.PERSet;

/** The overlay panel: a tap applies the overlay image (img1), with its title. */
public class OverlayAdapter extends ResourceSetAdapter {

    private final OnOverlaySelectedListener listener;

    public OverlayAdapter(AppActivity activity, OnOverlaySelectedListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected String getResourceType() {
        return "IMAGEOVERLAYS";
    }

    @Override
    protected void onSetSelected(PERSet set) {
        listener.applyOverlay(new Pair<>(set.getImg1(), set.getTitle()));
    }
}
