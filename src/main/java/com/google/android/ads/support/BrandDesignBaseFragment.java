/*
 * Base for branding-template fragments that lay the user's saved branding details over a chosen
 * photo and export the result as a PNG. Each subclass reports through its view-id getters which
 * branding views its layout contains, and the base class fills, colours and checks only those
 * fields. bindViews needs rootView to be set already. It binds the shared views, loads the photo
 * from AddBrandingActivity.selectedImagePath, wires the done button and calls
 * populateBrandingViews. The done button shows an interstitial, whose callback runs
 * beforeSharingActivity. That method validates the photo and fields, captures parentLayout to a
 * bitmap, saves it, and hands the saved file's path back to the calling activity.
 */
package com.google.android.ads.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdenia.dtos.entity.BrandingEntity;
import com.evdenia.features.branding.editor.AddBrandingActivity;
import com.evdenia.sleeprelaxingmusic.R;

import java.io.File;

public abstract class BrandDesignBaseFragment extends BaseFragment {
    /**
     * Logger tag for failures in the capture-and-save path of beforeSharingActivity.
     */
    private final String tag = "BDBaseFragment";

    /**
     * Taken from the fragment arguments under BUNDLE_KEY_COUNTER in onCreate.
     */
    int counter;
    /**
     * Root of the branding design. It is measured, laid out and captured as the exported image,
     * and its background is set whenever a logo view is present.
     */
    ConstraintLayout parentLayout;
    /**
     * Shows the photo chosen in AddBrandingActivity.
     */
    ImageView sourceImage;
    FloatingActionButton doneFab;

    /**
     * Maps a radio-button id stored in the branding entity to an icon drawable. The ids from both
     * radio groups map to the same icons. Any other value, including 0, falls through to ic_fb.
     */
    private int socialMediaIcon(int mediaId) {
        switch (mediaId) {
            case R.id.radioInstagram:
            case R.id.radioInstagram2:
                return R.drawable.ic_instagram;
            case R.id.radioLinkedIn:
            case R.id.radioLinkedIn2:
                return R.drawable.ic_linkedin;
            case R.id.radioWhatsapp:
            case R.id.radioWhatsapp2:
                return R.drawable.ic_whatsapp;
            default:
                return R.drawable.ic_fb;
        }
    }

    /**
     * By default each view-id getter returns -1, meaning the subclass layout has no such view.
     * populateBrandingViews and hasRequiredFields skip every field whose getter returns -1, so a
     * subclass overrides only the getters for views its layout defines. If an icon getter stays
     * -1, its text view is still filled but nothing is tinted.
     */
    public int getBusinessAddressIconViewId() {
        return -1;
    }

    public int getBusinessAddressViewId() {
        return -1;
    }

    public int getBusinessEmailIconViewId() {
        return -1;
    }

    public int getBusinessEmailViewId() {
        return -1;
    }

    public int getBusinessLogoViewId() {
        return -1;
    }

    public int getBusinessMobileIconViewId() {
        return -1;
    }

    public int getBusinessMobileViewId() {
        return -1;
    }

    public int getBusinessNameViewId() {
        return -1;
    }

    public int getBusinessWebsiteIconViewId() {
        return -1;
    }

    public int getBusinessWebsiteViewId() {
        return -1;
    }

    /**
     * Fill colour for parentLayout when a logo view exists, and for the background container.
     */
    public abstract int getBackgroundColor();

    /**
     * Applied to every filled text view, used as the colour filter on the field icons, and used as
     * the container's border colour.
     */
    public abstract int getTextColor();

    public int getBusinessSocialIdViewId() {
        return -1;
    }

    public int getBusinessSocialLogoViewId() {
        return -1;
    }

    public int getPersonalDesignationIconViewId() {
        return -1;
    }

    public int getPersonalDesignationViewId() {
        return -1;
    }

    public int getPersonalEmailIconViewId() {
        return -1;
    }

    public int getPersonalEmailViewId() {
        return -1;
    }

    public int getPersonalLogoViewId() {
        return -1;
    }

    public int getPersonalMobileIconViewId() {
        return -1;
    }

    public int getPersonalMobileViewId() {
        return -1;
    }

    public int getPersonalNameViewId() {
        return -1;
    }

    public int getBackgroundContainerViewId() {
        return -1;
    }

    public int getPersonalSocialIconViewId() {
        return -1;
    }

    public int getPersonalSocialViewId() {
        return -1;
    }

    public int getPersonalWebsiteIconViewId() {
        return -1;
    }

    public int getPersonalWebsiteViewId() {
        return -1;
    }

    /**
     * Passed to Router.openEditBranding so the branding editor opens for this design.
     */
    public abstract int getDesignMode();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.counter = getArguments().getInt("BUNDLE_KEY_COUNTER");
    }

    public void bindViews() {
        this.doneFab = rootView.findViewById(R.id.fabDone);
        this.parentLayout = rootView.findViewById(R.id.parent);
        this.sourceImage = rootView.findViewById(R.id.srcImage);
        // The hint stays visible unless a URI for the photo was obtained. Once a URI exists, the
        // hint is hidden even if no safe context is available to load the image.
        boolean should_show_add_photo_hint = true;
        if (AddBrandingActivity.selectedImagePath != null && new File(AddBrandingActivity.selectedImagePath).exists()) {
            File source_image = new File(AddBrandingActivity.selectedImagePath);
            // If FileUriHelper returns null, the image is not loaded and the add-photo hint stays
            // visible.
            Uri uri = FileUriHelper.getUriForFile(activity, source_image);
            if (uri != null) {
                should_show_add_photo_hint = false;
                Context ctx = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
                if (ctx != null) {
                    // Both the disk cache and the memory cache are skipped, so each bind decodes
                    // the file again instead of reusing a cached copy for the same URI.
                    Glide.with(ctx).load(uri).placeholder(R.drawable.progress_animation).diskCacheStrategy(DiskCacheStrategy.NONE).apply(RequestOptions.skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(this.sourceImage);
                }
            }
        }

        // Not every template layout has this hint view, so a null lookup is tolerated.
        View add_branding_photo_hint = rootView.findViewById(R.id.tapToAddPhoto);
        if (add_branding_photo_hint != null) {
            add_branding_photo_hint.setVisibility(should_show_add_photo_hint ? View.VISIBLE : View.GONE);
        }

        // The interstitial callback runs beforeSharingActivity whatever its shown flag is, so the
        // save still happens when no ad is displayed.
        this.doneFab.setOnClickListener(view -> AppManager.getInstance().getAdmobAdsModule().showInterstitial(BrandDesignBaseFragment.this.activity, shown -> beforeSharingActivity()));

        // Runs after the shared views are bound, because the logo branches set parentLayout's
        // background.
        populateBrandingViews();
    }

    /**
     * The checks run in a fixed order. With no existing photo file, the user sees a message. With
     * any laid-out field empty, a dialog offers the settings screen. Only when both checks pass is
     * the design captured and saved.
     */
    private void beforeSharingActivity() {
        if ((AddBrandingActivity.selectedImagePath == null) || !new File(AddBrandingActivity.selectedImagePath).exists())
            activity.showMessage("Please select image.");
        else if (!hasRequiredFields()) {
            ConfirmDialog.show(activity, this.activity.getResources().getString(R.string.branding_warn_msg_to_provide_input)
                    , this.activity.getResources().getString(R.string.settings)
                    , this.activity.getResources().getString(R.string.cancel)
                    , null
                    , new ConfirmDialogListener() {
                        @Override public void onPositiveClick(DialogFragment dialog) {
                            // Reopens the branding editor for this design mode, so the user can
                            // fill in the missing fields.
                            Router.getInstance().openEditBranding(activity, getDesignMode(), null);
                        }
                        @Override public void onNegativeClick(DialogFragment dialog) {}
                        @Override public void onNeutralClick(DialogFragment dialog) { }
                    });
        }
        else {
            // Disables the done button temporarily, with argument 5, so repeated taps do not start
            // another capture while this one runs.
            AppManager.getInstance().getMediaShareManager().disableClickTemporarily(doneFab, 5);
            parentLayout.setDrawingCacheEnabled(true);
            // Measuring with UNSPECIFIED in both dimensions lets the layout take its full desired
            // size instead of the window's. For example, content 1400 px tall in a 900 px window
            // is laid out 1400 px tall before it is captured.
            parentLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            parentLayout.layout(0, 0, parentLayout.getMeasuredWidth(), parentLayout.getMeasuredHeight());
            // The drawing cache is enabled and built before captureView is handed the laid-out
            // view.
            parentLayout.buildDrawingCache(true);
            Bitmap userBranding = AppManager.getInstance().getMediaShareManager().captureView(activity, parentLayout);
            // If no bitmap was produced, the failure is only logged below: no result is set and
            // the activity stays open.
            if (userBranding != null)
                AppManager.getInstance().getMediaShareManager().saveBitmapPng(
                        this.activity,
                        new File(AddBrandingActivity.selectedImagePath).getName(),
                        userBranding,
                        file -> {
                            // A result is returned only for a file that is non-null and exists on
                            // disk.
                            if ((file != null) && file.exists()) {
                                Intent mIntent = new Intent();
                                // The caller reads the saved image's absolute path from
                                // BUNDLE_KEY_URL.
                                mIntent.putExtra("BUNDLE_KEY_URL", file.getAbsolutePath());

                                // getActivity is null once the fragment is detached. In that case
                                // nothing is returned and the event is only logged.
                                if (getActivity() != null) {
                                    getActivity().setResult(Activity.RESULT_OK, mIntent);
                                    getActivity().finish();
                                    // editAfterSave is a one-shot static flag. It is cleared
                                    // before the photo editor opens, so a later save does not
                                    // reopen the editor. The editor is started from the stored
                                    // activity field after finish has been called.
                                    if (AddBrandingActivity.editAfterSave) {
                                        AddBrandingActivity.editAfterSave = false;
                                        Router.getInstance().openPhotoEditor(activity, file.getAbsolutePath(), "Edit Branding Image & Share",false,false);
                                    }
                                }
                                else
                                    AppManager.getInstance().getAppLogger().log(tag, "BrandDesign: after save branch design activity found null");
                            }
                            else
                                AppManager.getInstance().getAppLogger().log(tag, "BrandDesign: created file from bitmap is null");

                        });
            else
                AppManager.getInstance().getAppLogger().log(tag, "BrandDesign: Created bitmap from view is null");

        }

    }

    /**
     * Every block runs only if the subclass defines its view. A null entity value shows a hint
     * string resource, while an empty string is shown as it is. The personal name falls back to a
     * label resource instead of a hint. A logo view keeps whatever image it had when the stored
     * URI is null.
     */
    public void populateBrandingViews() {
        {
            // The entity is read once, and every field below comes from this same snapshot.
            BrandingEntity brandingEntity = AppManager.getInstance().getDataModule().getBrandingEntity();

            if (getBusinessAddressViewId() != -1) {
                TextView businessAddressView = rootView.findViewById(getBusinessAddressViewId());
                String data = brandingEntity.getBusinessAddress();
                businessAddressView.setText((data == null) ?
                        getString(R.string.branding_hint_brand_address) : data
                );
                businessAddressView.setTextColor(getTextColor());
                if (getBusinessAddressIconViewId() != -1)
                    ((ImageView) rootView.findViewById(getBusinessAddressIconViewId())).setColorFilter(getTextColor());

            }

            if (getBusinessWebsiteViewId() != -1) {
                TextView businessWebsiteView = rootView.findViewById(getBusinessWebsiteViewId());
                String data = brandingEntity.getBusinessWebsite();
                businessWebsiteView.setText((data == null) ? getString(R.string.branding_hint_brand_website) : data);
                businessWebsiteView.setTextColor(getTextColor());
                if (getBusinessWebsiteIconViewId() != -1)
                    ((ImageView) rootView.findViewById(getBusinessWebsiteIconViewId())).setColorFilter(getTextColor());
            }

            if (getBusinessNameViewId() != -1) {
                TextView businessNameView = rootView.findViewById(getBusinessNameViewId());
                String data = brandingEntity.getBusinessName();
                businessNameView.setText((data == null) ?
                        getString(R.string.branding_hint_brand_name) : data
                );
                businessNameView.setTextColor(getTextColor());
            }

            if (getBusinessEmailViewId() != -1) {
                TextView businessEmailView = rootView.findViewById(getBusinessEmailViewId());
                String data = brandingEntity.getBusinessEmailId();
                businessEmailView.setText((data == null) ?
                        getString(R.string.branding_hint_brand_email) : data
                );
                businessEmailView.setTextColor(getTextColor());
                if (getBusinessEmailIconViewId() != -1)
                    ((ImageView) rootView.findViewById(getBusinessEmailIconViewId())).setColorFilter(getTextColor());
            }

            if (getBusinessMobileViewId() != -1) {
                TextView businessMobileView = rootView.findViewById(getBusinessMobileViewId());
                String data = brandingEntity.getBusinessMobile();
                businessMobileView.setText((data == null) ?
                        getString(R.string.branding_hint_brand_contact) : data
                );
                businessMobileView.setTextColor(getTextColor());
                if (getBusinessMobileIconViewId() != -1)
                    ((ImageView) rootView.findViewById(getBusinessMobileIconViewId()))
                            .setColorFilter(getTextColor());

            }

            if (getBusinessSocialIdViewId() != -1) {
                TextView businessSocialIdView = rootView.findViewById(getBusinessSocialIdViewId());
                String socialLogoId = brandingEntity.getBusinessSocialMediaId();
                businessSocialIdView.setText((socialLogoId == null) ?
                        getString(R.string.branding_hint_brand_socialid) : socialLogoId
                );
                businessSocialIdView.setTextColor(getTextColor());
                // The icon comes from socialMediaIcon, using the radio id stored for the business
                // social network.
                if (getBusinessSocialLogoViewId() != -1)
                    ((ImageView) rootView.findViewById(getBusinessSocialLogoViewId())).setImageResource(socialMediaIcon(brandingEntity.getBusinessSocialMediaLogo()));
            }

            // Logo views are centre-cropped. parentLayout's background is set only inside the two
            // logo blocks, so a layout with neither logo view keeps its own background.
            if (getBusinessLogoViewId() != -1) {
                ImageView businessLogoView = rootView.findViewById(getBusinessLogoViewId());
                businessLogoView.setAdjustViewBounds(true);
                businessLogoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String data = brandingEntity.getBusinessLogo();
                if (data != null)
                    businessLogoView.setImageURI(Uri.parse(data));
                parentLayout.setBackgroundColor(getBackgroundColor());
            }

            if (getPersonalDesignationViewId() != -1) {
                TextView personalDesignationView = rootView.findViewById(getPersonalDesignationViewId());
                String data = brandingEntity.getPersonalDesignation();
                personalDesignationView.setText((data == null) ?
                        getString(R.string.branding_hint_personal_designation) : data
                );
                personalDesignationView.setTextColor(getTextColor());
                if (getPersonalDesignationIconViewId() != -1)
                    ((ImageView) rootView.findViewById(getPersonalDesignationIconViewId())).setColorFilter(getTextColor());
            }

            if (getPersonalWebsiteViewId() != -1) {
                TextView personalWebsiteView = rootView.findViewById(getPersonalWebsiteViewId());
                String data = brandingEntity.getPersonalWebsite();
                personalWebsiteView.setText((data == null) ? getString(R.string.branding_hint_personal_website) : data);
                personalWebsiteView.setTextColor(getTextColor());
                if (getPersonalWebsiteIconViewId() != -1)
                    ((ImageView) rootView.findViewById(getPersonalWebsiteIconViewId())).setColorFilter(getTextColor());
            }

            if (getPersonalNameViewId() != -1) {
                TextView personalNameView = rootView.findViewById(getPersonalNameViewId());
                String data = brandingEntity.getPersonalName();
                personalNameView.setText((data == null) ?
                        getString(R.string.branding_label_personal_name) : data
                );
                personalNameView.setTextColor(getTextColor());
            }

            if (getPersonalEmailViewId() != -1) {
                TextView personalEmailView = rootView.findViewById(getPersonalEmailViewId());
                String data = brandingEntity.getPersonalEmailId();
                personalEmailView.setText((data == null) ?
                        getString(R.string.branding_hint_personal_email) : data
                );
                personalEmailView.setTextColor(getTextColor());
                if (getPersonalEmailIconViewId() != -1)
                    ((ImageView) rootView.findViewById(getPersonalEmailIconViewId())).setColorFilter(getTextColor());
            }

            if (getPersonalMobileViewId() != -1) {
                TextView personalMobileView = rootView.findViewById(getPersonalMobileViewId());
                String data = brandingEntity.getPersonalMobile();
                personalMobileView.setText((data == null) ?
                        getString(R.string.branding_hint_personal_contact) : data
                );
                personalMobileView.setTextColor(getTextColor());
                if (getPersonalMobileIconViewId() != -1)
                    ((ImageView) rootView.findViewById(getPersonalMobileIconViewId())).setColorFilter(getTextColor());
            }

            if (getPersonalSocialViewId() != -1) {
                TextView personalSocialIdView = rootView.findViewById(getPersonalSocialViewId());
                String socialLogoId = brandingEntity.getPersonalSocialMediaId();
                personalSocialIdView.setText((socialLogoId == null) ? getString(R.string.branding_hint_personal_socialid) : socialLogoId);
                personalSocialIdView.setTextColor(getTextColor());
                if (getPersonalSocialIconViewId() != -1)
                    ((ImageView) rootView.findViewById(getPersonalSocialIconViewId()))
                            .setImageResource(socialMediaIcon(brandingEntity.getPersonalSocialMediaLogo()));
            }

            if (getPersonalLogoViewId() != -1) {
                ImageView businessLogoView = rootView.findViewById(getPersonalLogoViewId());
                businessLogoView.setAdjustViewBounds(true);
                businessLogoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String data = brandingEntity.getPersonalLogo();
                if (data != null)
                    businessLogoView.setImageURI(Uri.parse(data));
                parentLayout.setBackgroundColor(getBackgroundColor());
            }

            // The plain colour set first is replaced by the GradientDrawable. The drawable keeps
            // the same fill and adds a 1-pixel border in the text colour.
            if (getBackgroundContainerViewId() != -1) {
                RelativeLayout layout = rootView.findViewById(getBackgroundContainerViewId());
                layout.setBackgroundColor(getBackgroundColor());

                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(getBackgroundColor());
                drawable.setStroke(1, getTextColor());

                layout.setBackground(drawable);
            }
        }
    }

    /**
     * Return true if no field is null (for which entry exist in layout)
     */
    public boolean hasRequiredFields() {
        // Checks only the text and logo fields whose view ids are not -1; icon getters play no
        // part. For example, a layout with just a business name and mobile, where the stored
        // mobile is null, gives false.
        BrandingEntity brandingEntity = AppManager.getInstance().getDataModule().getBrandingEntity();
        boolean hasRequiredData = true;

        // A direct assignment works here because hasRequiredData is still true at this point,
        // which gives the same value as combining with &&.
        if (getBusinessAddressViewId() != -1)
            hasRequiredData = brandingEntity.getBusinessAddress() != null;

        if (getBusinessMobileViewId() != -1)
            hasRequiredData = hasRequiredData && (brandingEntity.getBusinessMobile() != null);

        if (getBusinessWebsiteViewId() != -1)
            hasRequiredData = hasRequiredData && (brandingEntity.getBusinessWebsite() != null);

        if (getBusinessEmailViewId() != -1)
            hasRequiredData = hasRequiredData && (brandingEntity.getBusinessEmailId() != null);

        if (getBusinessNameViewId() != -1)
            hasRequiredData = hasRequiredData && (brandingEntity.getBusinessName() != null);

        if (getBusinessSocialIdViewId() != -1)
            hasRequiredData = hasRequiredData && (brandingEntity.getBusinessSocialMediaId() != null);

        if (getBusinessLogoViewId() != -1)
            hasRequiredData = hasRequiredData && (brandingEntity.getBusinessLogo() != null);

        if (getPersonalDesignationViewId() != -1)
            hasRequiredData = hasRequiredData && (brandingEntity.getPersonalDesignation() != null);

        if (getPersonalMobileViewId() != -1)
            hasRequiredData = hasRequiredData && (brandingEntity.getPersonalMobile() != null);

        if (getPersonalWebsiteViewId() != -1)
            hasRequiredData = hasRequiredData && (brandingEntity.getPersonalWebsite() != null);

        if (getPersonalEmailViewId() != -1)
            hasRequiredData = hasRequiredData && (brandingEntity.getPersonalEmailId() != null);

        if (getPersonalNameViewId() != -1)
            hasRequiredData = hasRequiredData && (brandingEntity.getPersonalName() != null);

        if (getPersonalSocialViewId() != -1)
            hasRequiredData = hasRequiredData && (brandingEntity.getPersonalSocialMediaId() != null);

        if (getPersonalLogoViewId() != -1)
            hasRequiredData = hasRequiredData && (brandingEntity.getPersonalLogo() != null);

        // A layout that defines none of the checked views returns true.
        return hasRequiredData;
    }
}
