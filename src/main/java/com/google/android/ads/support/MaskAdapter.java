package com.google.android.ads.support;

import com.evdenia.dtos.entity.PERSet;

/** The crop-mask panel: a tap applies the mask image (img1). */
public class MaskAdapter extends ResourceSetAdapter {

    private final OnMaskSelectedListener listener;

    public MaskAdapter(AppActivity activity, OnMaskSelectedListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected String getResourceType() {
        return "IMAGEMASKS";
    }

    @Override
    protected void onSetSelected(PERSet set) {
        listener.applyMask(set.getImg1());
    }
}
