package com.evdenia.features.branding.profile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flask.colorpicker.ColorPickerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.ads.support.e6;
import com.google.android.ads.support.kq1;
import com.google.android.ads.support.vh;
import com.google.android.ads.support.xh;
import com.evdenia.dtos.entity.BrandingEntity;
import com.evdenia.sleeprelaxingmusic.R;

/**
 * Personal branding tab. It edits the personal fields of the shared BrandingEntity, previews text
 * and background colours, and stores colour choices under "PersonalBranding..." keys.
 */
public class UpdatePersonalProfileFragment extends BrandingProfileFragment implements View.OnClickListener {

    /**
     * Holds the logo URI as a string. It stays null or empty until an image is cropped or a stored
     * logo is loaded, and validation treats null or empty as a missing logo.
     */
    public String personalLogoUri;
    @BindView(R.id.ImageView_personalLogo) ImageView ImageView_personalLogo;
    @BindView(R.id.ImageButton_editPersonalLogo) ImageButton ImageButton_editPersonalLogo;
    @BindView(R.id.EditText_personalName) EditText EditText_personalName;
    @BindView(R.id.EditText_personalContactNumber) EditText EditText_personalContactNumber;
    @BindView(R.id.EditText_personalEmailId) EditText EditText_personalEmailId;
    @BindView(R.id.EditText_personalDesignation) EditText EditText_personalDesignation;
    @BindView(R.id.EditText_personalWebsite) EditText EditText_personalWebsite;
    @BindView(R.id.EditText_personalTwitterId) EditText EditText_personalTwitterId;
    @BindView(R.id.TextView_personalLogoError) TextView TextView_personalLogoError;
    @BindView(R.id.RadioGroup_personalSocialMediaLogo) RadioGroup RadioGroup_personalSocialMediaLogo;
    @BindView(R.id.btnSavePersonalProfile) FloatingActionButton btnSavePersonalProfile;
    @BindView(R.id.TextView_brandingPreviewTitle) TextView TextView_brandingPreviewTitle;
    @BindView(R.id.TextView_brandingPreviewDescription) TextView TextView_brandingPreviewDescription;
    @BindView(R.id.LinearLayout_brandingPreviewBackground) LinearLayout LinearLayout_brandingPreviewBackground;
    @BindView(R.id.RadioGroup_textColor) RadioGroup RadioGroup_textColor;
    @BindView(R.id.RadioButton_textColorOption1) RadioButton RadioButton_textColorOption1;
    @BindView(R.id.RadioButton_textColorOption2) RadioButton RadioButton_textColorOption2;
    @BindView(R.id.RadioButton_textColorOption3) RadioButton RadioButton_textColorOption3;
    @BindView(R.id.LinearLayout_textColorChooserParent) LinearLayout LinearLayout_textColorChooserParent;
    @BindView(R.id.ImageButton_selectTextColorBtn) ImageButton ImageButton_selectTextColorBtn;
    @BindView(R.id.ImageButton_selectBgColorBtn) ImageButton ImageButton_selectBgColorBtn;

    /**
     * Set in W0 from O(). The cast assumes this fragment is only hosted by EditBrandingActivity.
     */
    EditBrandingActivity brandingActivity;
    Integer textColor, backgroundColor;

    public static BrandingProfileFragment newInstance(Bundle args) {
        UpdatePersonalProfileFragment fragment = new UpdatePersonalProfileFragment();
        fragment.b2(args);
        return fragment;
    }

    /**
     * Must run after ButterKnife.bind, because it attaches listeners to the bound views.
     */
    private void setupListeners() {
        btnSavePersonalProfile.setOnClickListener(this);
        ImageButton_editPersonalLogo.setOnClickListener(this);
        // The activity keeps one crop callback, so this replaces any callback set earlier by
        // another tab. The tag check then filters results meant for this fragment.
        brandingActivity.setImageCropCallback(new EditBrandingActivity.ImageCropCallback() {
            @Override
            public void onImageCropped(Uri uri, int tag) {
                // 101 marks an image picked for the personal logo
                if(tag == 101) {
                    personalLogoUri = uri.toString();
                    ImageView_personalLogo.setImageURI(uri);
                    // Passing false refreshes the error markers and writes the entity back without
                    // copying the field values into it.
                    validateAndSave(false);
                }
            }
        });
        ImageButton_selectTextColorBtn.setOnClickListener(this);
        ImageButton_selectBgColorBtn.setOnClickListener(this);
        RadioGroup_textColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                applyColorOption(i);
            }
        });
        // The value returned here is discarded.
        e6.e().i().t(brandingActivity, "PersonalBrandingTextColor");
        // -1 means no option was stored. The stored value is a view id written by validateAndSave,
        // not an index.
        int themeTextColorOptionNumber = e6.e().i().t(brandingActivity, "PersonalBrandingTextColorOptionNumber");
        if(themeTextColorOptionNumber != -1) {
            // A stored id that is not in this layout gives null and leaves the radio group
            // unchanged.
            View selectedOptionView = i0.findViewById(themeTextColorOptionNumber);
            // Checking the button fires the group listener, which in turn applies and stores the
            // matching colours.
            if(selectedOptionView != null)
                ((RadioButton)selectedOptionView).setChecked(true);
        }
    }

    /**
     * optionId is a radio button view id. Ids outside the three cases, including -1 when nothing
     * is checked, change nothing.
     */
    private void applyColorOption(int optionId) {
        switch (optionId) {
            case R.id.RadioButton_textColorOption1:
                LinearLayout_textColorChooserParent.setVisibility(View.INVISIBLE);
                applyBrandingColors(p0().getColor(R.color.white),
                        p0().getColor(R.color.black));
                break;
            case R.id.RadioButton_textColorOption2:
                LinearLayout_textColorChooserParent.setVisibility(View.INVISIBLE);
                applyBrandingColors(p0().getColor(R.color.black),
                        p0().getColor(R.color.white));
                break;
            // The custom option shows the colour buttons and previews the stored colours without
            // writing them back.
            case R.id.RadioButton_textColorOption3:
                LinearLayout_textColorChooserParent.setVisibility(View.VISIBLE);
                textColor = e6.e().i().t(brandingActivity, "PersonalBrandingTextColor");
                backgroundColor = e6.e().i().t(brandingActivity, "PersonalBrandingTextBGColor");
                // -1 or null means no stored colour, so the resource defaults are used.
                if(textColor == null || textColor == -1)
                    textColor = p0().getColor(R.color.branding_text_default_color);
                if(backgroundColor == null || backgroundColor == -1)
                    backgroundColor = p0().getColor(R.color.branding_bg_default_color);
                TextView_brandingPreviewTitle.setTextColor(textColor);
                TextView_brandingPreviewDescription.setTextColor(textColor);
                LinearLayout_brandingPreviewBackground.setBackgroundColor(backgroundColor);
                break;
        }
    }

    /**
     * Updates the preview and also stores both colours, so a preset option replaces any custom
     * colours saved earlier.
     */
    private void applyBrandingColors(int textColor, int backgroundColor) {
        TextView_brandingPreviewTitle.setTextColor(textColor);
        TextView_brandingPreviewDescription.setTextColor(textColor);
        LinearLayout_brandingPreviewBackground.setBackgroundColor(backgroundColor);
        e6.e().i().A(brandingActivity, "PersonalBrandingTextColor", String.valueOf(textColor));
        e6.e().i().A(brandingActivity, "PersonalBrandingTextBGColor", String.valueOf(backgroundColor));
    }

    @Override
    public View W0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // i0 must be set before setupListeners, which looks up the saved radio option through it.
        i0 = inflater.inflate(R.layout.fragment_update_personal_profile, container, false);
        brandingActivity = (EditBrandingActivity) O();
        ButterKnife.bind(this, i0);
        S();
        setupListeners();
        // Runs last so that the stored values override whatever the listeners set and the initial
        // validation sees the loaded fields.
        populateFields();
        return i0;
    }

    @Override
    public void a1() {
        validateAndSave(true);
        super.a1();
    }

    @Override
    public void onClick(View v) {
        Dialog colorPickerDialog;
        switch (v.getId()) {
            case R.id.btnSavePersonalProfile:
                // 17 shows the message centered
                brandingActivity.showMessage(17, validateAndSave(true) ? v0(R.string.personal_profile_saved_successfully)
                        : brandingActivity.getResources().getString(R.string.branding_warn_msg_to_provide_input));
                break;
            case R.id.ImageButton_editPersonalLogo:
                // The tag is set here and returned to the crop callback as 101.
                brandingActivity.selectedTarget = 101;
                brandingActivity.pickImage(3, p0().getString(R.string.branding_label_personal_logo));
                break;
            case R.id.ImageButton_selectTextColorBtn:
                colorPickerDialog = xh.n(brandingActivity)
                        .l(v0(R.string.choose_branding_text_color))
                        .g()
                        .m(ColorPickerView.WHEEL_TYPE.CIRCLE)
                        .k(v0(R.string.ok), new vh() {
                            @Override
                            public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                e6.e().i().A(brandingActivity,
                                        "PersonalBrandingTextColor", String.valueOf(selectedColor));
                                TextView_brandingPreviewTitle.setTextColor(selectedColor);
                                TextView_brandingPreviewDescription.setTextColor(selectedColor);
                                dialog.dismiss();
                            }
                        })
                        .i(v0(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .b();
                // Showing a dialog on a finishing or destroyed activity would fail, so the picker
                // is skipped in that case.
                if(!brandingActivity.isFinishing() && !brandingActivity.isDestroyed())
                    colorPickerDialog.show();
                break;
            case R.id.ImageButton_selectBgColorBtn:
                colorPickerDialog = xh.n(brandingActivity)
                        .l(v0(R.string.choose_color))
                        .g()
                        .m(ColorPickerView.WHEEL_TYPE.CIRCLE)
                        .k(v0(R.string.ok), new vh() {
                            @Override
                            public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                e6.e().i().A(brandingActivity,
                                        "PersonalBrandingTextBGColor", String.valueOf(selectedColor));
                                LinearLayout_brandingPreviewBackground.setBackgroundColor(selectedColor);
                                dialog.dismiss();
                            }
                        })
                        .i(v0(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .b();
                if(!brandingActivity.isFinishing() && !brandingActivity.isDestroyed())
                    colorPickerDialog.show();
                break;
        }
    }

    @Override
    public String getTitle() {
        return v0(R.string.personal_profile);
    }

    @Override
    public boolean validateAndSave(boolean isOnSave) {
        boolean isInputValid = true;
        // All error markers are cleared first, so only the current problems are shown.
        TextView_personalLogoError.setVisibility(View.GONE);
        EditText_personalName.setError(null);
        EditText_personalContactNumber.setError(null);
        EditText_personalEmailId.setError(null);
        EditText_personalDesignation.setError(null);
        EditText_personalWebsite.setError(null);
        EditText_personalTwitterId.setError(null);

        // The entity is written back at the end even when input is invalid. With isOnSave false,
        // only the social media logo choice changes.
        BrandingEntity entity = e6.e().c().j();
        if(personalLogoUri != null && personalLogoUri.length() > 0) {
            if(isOnSave) {
                // The bitmap is encoded only when it decodes. The URI is stored even if decoding
                // returns null.
                Bitmap personalLogoBitmap = kq1.l(brandingActivity, Uri.parse(personalLogoUri));
                if(personalLogoBitmap != null) {
                    entity.setPersonalLogoBase64(kq1.a(personalLogoBitmap));
                }
                entity.setPersonalLogo(personalLogoUri);
            }
        } else {
            isInputValid = false;
            TextView_personalLogoError.setVisibility(View.VISIBLE);
        }
        if(EditText_personalDesignation.getText() != null && EditText_personalDesignation.getText().length() > 0) {
            if(isOnSave) {
                entity.setPersonalDesignation(EditText_personalDesignation.getText().toString());
            }
        } else {
            isInputValid = false;
            EditText_personalDesignation.setError(v0(R.string.branding_error_mandatory_field));
        }
        if(EditText_personalContactNumber.getText() != null && EditText_personalContactNumber.getText().length() > 0) {
            if(isOnSave) {
                entity.setPersonalMobile(EditText_personalContactNumber.getText().toString());
            }
        } else {
            isInputValid = false;
            EditText_personalContactNumber.setError(v0(R.string.branding_error_mandatory_field));
        }
        if(EditText_personalWebsite.getText() != null && EditText_personalWebsite.getText().length() > 0) {
            if(isOnSave) {
                entity.setPersonalWebsite(EditText_personalWebsite.getText().toString());
            }
        } else {
            isInputValid = false;
            EditText_personalWebsite.setError(v0(R.string.branding_error_mandatory_field));
        }
        if(EditText_personalEmailId.getText() != null && EditText_personalEmailId.getText().length() > 0) {
            if(isOnSave) {
                entity.setPersonalEmailId(EditText_personalEmailId.getText().toString());
            }
        } else {
            isInputValid = false;
            EditText_personalEmailId.setError(v0(R.string.branding_error_mandatory_field));
        }
        if(EditText_personalName.getText() != null && EditText_personalName.getText().length() > 0) {
            if(isOnSave) {
                entity.setPersonalName(EditText_personalName.getText().toString());
            }
        } else {
            isInputValid = false;
            EditText_personalName.setError(v0(R.string.branding_error_mandatory_field));
        }
        if(EditText_personalTwitterId.getText() != null && EditText_personalTwitterId.getText().length() > 0) {
            if(isOnSave) {
                entity.setPersonalSocialMediaId(EditText_personalTwitterId.getText().toString());
            }
        } else {
            isInputValid = false;
            EditText_personalTwitterId.setError(v0(R.string.branding_error_mandatory_field));
        }
        // This is saved on every call, including validation-only calls. If no button is checked,
        // -1 is stored.
        entity.setPersonalSocialMediaLogo(RadioGroup_personalSocialMediaLogo.getCheckedRadioButtonId());
        if(isOnSave) {
            // This stores the checked view id, which setupListeners later passes to findViewById.
            Integer selectedPersonalBrandingOption = RadioGroup_textColor.getCheckedRadioButtonId();
            e6.e().i().A(brandingActivity,
                    "PersonalBrandingTextColorOptionNumber", String.valueOf(selectedPersonalBrandingOption));
        }
        e6.e().c().e0(entity);
        return isInputValid;
    }

    public void populateFields() {
        BrandingEntity entity = e6.e().c().j();
        EditText_personalDesignation.setText(entity.getPersonalDesignation());
        EditText_personalTwitterId.setText(entity.getPersonalSocialMediaId());
        EditText_personalName.setText(entity.getPersonalName());
        EditText_personalEmailId.setText(entity.getPersonalEmailId());
        EditText_personalWebsite.setText(entity.getPersonalWebsite());
        EditText_personalContactNumber.setText(entity.getPersonalMobile());
        String tmp = entity.getPersonalLogo();
        // When no stored logo exists, personalLogoUri keeps its current value.
        if(tmp != null) {
            personalLogoUri = tmp;
            ImageView_personalLogo.setImageURI(Uri.parse(tmp));
        }
        RadioButton socialMediaRadioButton;
        Integer socialMediaRadioBtn = entity.getPersonalSocialMediaLogo();
        // A stored id that is not found, such as -1, leaves the group as it is.
        socialMediaRadioButton = RadioGroup_personalSocialMediaLogo.findViewById(socialMediaRadioBtn);
        if(socialMediaRadioButton != null) {
            socialMediaRadioButton.setChecked(true);
        }
        // Validates right after loading so that empty fields show their errors immediately.
        validateAndSave(false);
    }

}
