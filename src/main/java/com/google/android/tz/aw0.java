package com.google.android.tz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Top fragment for the personal branding design; the overrides below give its colours and the view
 * ids of each brand field.
 */
public class aw0 extends h9 {
    private final String p0 = "BrandingDesignPersonalSevenFragment";

    /**
     * Factory that stores position in the arguments under "BUNDLE_KEY_COUNTER".
     */
    public static aw0 W2(int position) {
        Bundle args = new Bundle();
        args.putInt("BUNDLE_KEY_COUNTER", position);
        aw0 fragment = new aw0();
        fragment.b2(args);
        return fragment;
    }

    @Override
    public int D2() {
        Integer color = this.p0().getColor(com.evdenia.sleeprelaxingmusic.R.color.black);
        // Stored value must be a decimal int: "-1" parses, but "#FFFFFF" throws and the default is
        // kept.
        String clr = e6.e().i().w(j0, "PersonalBrandingTextBGColor");
        // A missing, blank or unparsable value leaves black in place.
        if(clr != null && clr.trim().length() > 0) {
            try {
                color = Integer.parseInt(clr);
            } catch (Exception ex) {
            }
        }

        return color;
    }

    @Override
    public int E2() {
        // Same rule as D2, but with white as the default.
        Integer color = this.p0().getColor(com.evdenia.sleeprelaxingmusic.R.color.white);
        String clr = e6.e().i().w(j0, "PersonalBrandingTextColor");
        if(clr != null && clr.trim().length() > 0) {
            try {
                color = Integer.parseInt(clr);
            } catch (Exception ex) {
            }
        }

        return color;
    }

    @Override
    public int F2() {
        return com.evdenia.sleeprelaxingmusic.R.id.imgBrandContact;
    }

    @Override
    public int G2() {
        return com.evdenia.sleeprelaxingmusic.R.id.txtBrandContact;
    }

    @Override
    public int J2() {
        return com.evdenia.sleeprelaxingmusic.R.id.imgBrandEmail;
    }

    @Override
    public int K2() { return com.evdenia.sleeprelaxingmusic.R.id.txtBrandEmail; }

    @Override
    public int M2() { return com.evdenia.sleeprelaxingmusic.R.id.txtBrandName; }

    @Override
    public int N2() {
        return com.evdenia.sleeprelaxingmusic.R.id.imgBrandSocialId;
    }

    @Override
    public int O2() {
        return com.evdenia.sleeprelaxingmusic.R.id.txtBrandSocialId;
    }

    @Override
    public int P2() {
        return com.evdenia.sleeprelaxingmusic.R.id.imgBrandWebsite;
    }

    @Override
    public int Q2() {
        return com.evdenia.sleeprelaxingmusic.R.id.txtBrandWebsite;
    }

    @Override
    public int R2() {
        return 102;
    }

    @Override
    public void S0(Bundle savedInstanceState) {
        super.S0(savedInstanceState);
    }

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        this.i0 = inflater.inflate(com.evdenia.sleeprelaxingmusic.R.layout.fragment_personal_bd7_top, container, false);
        ButterKnife.bind(this, this.i0);
        // Views are bound before T2 runs.
        this.T2();
        return this.i0;
    }

    @Override
    public void i1() {
        super.i1();
    }

    @Override
    public int s2() {
        return com.evdenia.sleeprelaxingmusic.R.id.contentParentRL;
    }
}
