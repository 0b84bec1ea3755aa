/*
 * Supplies a personal branding design by overriding the BrandDesignBaseFragment hooks with a
 * layout, view and container ids, a design mode and two colours. Each colour is read as a string
 * from AppManager's media share manager and parsed as a decimal int. Black or white colour
 * resources are the fallback. onCreateView inflates the layout into rootView, binds ButterKnife to
 * it and then calls bindViews. The id getters return ids of views inside that same layout.
 */
package com.evdenia.features.branding.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BrandDesignBaseFragment;

public class BrandingDesignPersonalSevenFragment extends BrandDesignBaseFragment {
    private final String p0 = "BrandingDesignPersonalSevenFragment";

    /**
     * Stores the position under "BUNDLE_KEY_COUNTER" in the arguments bundle, which Android keeps
     * when it recreates the fragment, rather than passing it through a constructor.
     */
    public static BrandingDesignPersonalSevenFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("BUNDLE_KEY_COUNTER", position);
        BrandingDesignPersonalSevenFragment fragment = new BrandingDesignPersonalSevenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBackgroundColor() {
        Integer color = this.getResources().getColor(com.evdenia.sleeprelaxingmusic.R.color.black);
        String clr = AppManager.getInstance().getMediaShareManager().getString(activity, "PersonalBrandingTextBGColor");
        // A missing or blank value keeps the default. A value that is not a plain decimal int,
        // such as "#000000", lands in the empty catch and also keeps it, while "-16777216" parses
        // to 0xFF000000, opaque black.
        if(clr != null && clr.trim().length() > 0) {
            try {
                color = Integer.parseInt(clr);
            } catch (Exception ex) {
            }
        }

        return color;
    }

    @Override
    public int getTextColor() {
        // Same lookup as getBackgroundColor, with white as the default and its own stored key.
        Integer color = this.getResources().getColor(com.evdenia.sleeprelaxingmusic.R.color.white);
        String clr = AppManager.getInstance().getMediaShareManager().getString(activity, "PersonalBrandingTextColor");
        if(clr != null && clr.trim().length() > 0) {
            try {
                color = Integer.parseInt(clr);
            } catch (Exception ex) {
            }
        }

        return color;
    }

    @Override
    public int getPersonalMobileIconViewId() {
        return com.evdenia.sleeprelaxingmusic.R.id.imgBrandContact;
    }

    @Override
    public int getPersonalMobileViewId() {
        return com.evdenia.sleeprelaxingmusic.R.id.txtBrandContact;
    }

    @Override
    public int getPersonalEmailIconViewId() {
        return com.evdenia.sleeprelaxingmusic.R.id.imgBrandEmail;
    }

    @Override
    public int getPersonalEmailViewId() { return com.evdenia.sleeprelaxingmusic.R.id.txtBrandEmail; }

    @Override
    public int getPersonalNameViewId() { return com.evdenia.sleeprelaxingmusic.R.id.txtBrandName; }

    @Override
    public int getPersonalSocialIconViewId() {
        return com.evdenia.sleeprelaxingmusic.R.id.imgBrandSocialId;
    }

    @Override
    public int getPersonalSocialViewId() {
        return com.evdenia.sleeprelaxingmusic.R.id.txtBrandSocialId;
    }

    @Override
    public int getPersonalWebsiteIconViewId() {
        return com.evdenia.sleeprelaxingmusic.R.id.imgBrandWebsite;
    }

    @Override
    public int getPersonalWebsiteViewId() {
        return com.evdenia.sleeprelaxingmusic.R.id.txtBrandWebsite;
    }

    @Override
    public int getDesignMode() {
        return 102;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(com.evdenia.sleeprelaxingmusic.R.layout.fragment_personal_bd7_top, container, false);
        // Binding reads the freshly inflated rootView, so it has to follow the assignment above.
        ButterKnife.bind(this, this.rootView);
        this.bindViews();
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getScreenTitle() { return null; }

    @Override
    public int getBackgroundContainerViewId() {
        return com.evdenia.sleeprelaxingmusic.R.id.contentParentRL;
    }
}
