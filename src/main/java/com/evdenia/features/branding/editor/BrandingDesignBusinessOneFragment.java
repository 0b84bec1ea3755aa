package com.evdenia.features.branding.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BrandDesignBaseFragment;

/**
 * The business branding design: the business name, contact, e-mail, website and social id in a
 * strip above the image, in the colours chosen in the business profile. It shares its layout with
 * BrandingDesignPersonalSevenFragment.
 */
public class BrandingDesignBusinessOneFragment extends BrandDesignBaseFragment {

    public static BrandingDesignBusinessOneFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("BUNDLE_KEY_COUNTER", position);
        BrandingDesignBusinessOneFragment fragment = new BrandingDesignBusinessOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** A stored colour is a decimal int; a missing or unparsable value keeps the default. */
    private int storedColor(String key, int defaultColor) {
        String clr = AppManager.getInstance().getMediaShareManager().getString(activity, key);
        try {
            return clr != null && clr.trim().length() > 0 ? Integer.parseInt(clr.trim()) : defaultColor;
        } catch (NumberFormatException ex) {
            return defaultColor;
        }
    }

    @Override
    public int getBackgroundColor() {
        return storedColor("BusinessBrandingTextBGColor", getResources().getColor(R.color.black));
    }

    @Override
    public int getTextColor() {
        return storedColor("BusinessBrandingTextColor", getResources().getColor(R.color.white));
    }

    @Override
    public int getBusinessNameViewId() {
        return R.id.txtBrandName;
    }

    @Override
    public int getBusinessMobileIconViewId() {
        return R.id.imgBrandContact;
    }

    @Override
    public int getBusinessMobileViewId() {
        return R.id.txtBrandContact;
    }

    @Override
    public int getBusinessEmailIconViewId() {
        return R.id.imgBrandEmail;
    }

    @Override
    public int getBusinessEmailViewId() {
        return R.id.txtBrandEmail;
    }

    @Override
    public int getBusinessWebsiteIconViewId() {
        return R.id.imgBrandWebsite;
    }

    @Override
    public int getBusinessWebsiteViewId() {
        return R.id.txtBrandWebsite;
    }

    @Override
    public int getBusinessSocialLogoViewId() {
        return R.id.imgBrandSocialId;
    }

    @Override
    public int getBusinessSocialIdViewId() {
        return R.id.txtBrandSocialId;
    }

    @Override
    public int getBackgroundContainerViewId() {
        return R.id.contentParentRL;
    }

    @Override
    public int getDesignMode() {
        return 101;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_personal_bd7_top, container, false);
        bindViews();
        return rootView;
    }
}
