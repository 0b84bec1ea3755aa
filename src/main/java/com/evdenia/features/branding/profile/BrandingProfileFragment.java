package com.evdenia.features.branding.profile;

import com.google.android.ads.support.BaseFragment;

/**
 * A tab of the branding profile editor (business or personal). It checks its fields and stores
 * them in the shared BrandingEntity.
 */
public abstract class BrandingProfileFragment extends BaseFragment {

    /**
     * Marks the empty mandatory fields and saves the entity. With update true the field values are
     * copied into it first. Returns whether every mandatory field is filled.
     */
    public abstract boolean validateAndSave(boolean update);
}
