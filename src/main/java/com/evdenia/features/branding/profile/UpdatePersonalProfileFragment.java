/*
 * Lets the user edit a personal branding profile and pick colors for a branding preview. The
 * profile covers a logo image, name, contact number, email, designation, website, social-media id
 * and social-media logo choice. onCreateView inflates and binds the layout, wires listeners,
 * re-checks the saved color option and then fills the inputs from the stored BrandingEntity.
 * validateAndSave is the central path: it checks every required input, copies the inputs into the
 * entity when asked to save, and stores the entity. It runs when fields are loaded, after a logo
 * crop, on the save button and on detach. Color choices go to key-value storage through the media
 * share manager under keys shared by the radio options and the two color pickers.
 */
package com.evdenia.features.branding.profile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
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
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.ErrorReporter;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.evdenia.dtos.entity.BrandingEntity;
import com.evdenia.sleeprelaxingmusic.R;

/**
 * A single onClick serves the save, logo and both color buttons, dispatching on the clicked view's
 * id.
 */
public class UpdatePersonalProfileFragment extends BrandingProfileFragment implements View.OnClickListener {

    /**
     * String form of the chosen logo URI, taken from the stored entity or from a crop result;
     * validation treats null or empty as a missing logo.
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
     * Set in onCreateView from getActivity(). The cast assumes this fragment is only hosted by EditBrandingActivity.
     */
    EditBrandingActivity brandingActivity;
    /**
     * Filled only when the custom color option is chosen, from stored values; null or -1 is
     * replaced by the default colors.
     */
    Integer textColor, backgroundColor;

    /**
     * Returns the base type so callers can hold this screen like any other
     * BrandingProfileFragment.
     */
    public static BrandingProfileFragment newInstance(Bundle args) {
        UpdatePersonalProfileFragment fragment = new UpdatePersonalProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses brandingActivity and the bound views, so it must run after the activity is set and
     * ButterKnife.bind has run.
     */
    private void setupListeners() {
        btnSavePersonalProfile.setOnClickListener(this);
        ImageButton_editPersonalLogo.setOnClickListener(this);
        brandingActivity.setImageCropCallback(new EditBrandingActivity.ImageCropCallback() {
            @Override
            public void onImageCropped(Uri uri, int tag) {
                // 101 marks an image picked for the personal logo
                if(tag == 101) {
                    // A crop result refreshes the logo preview, then validates without copying
                    // fields, so the error marks update at once. The URI reaches the entity only
                    // on a later call with isOnSave true.
                    personalLogoUri = uri.toString();
                    ImageView_personalLogo.setImageURI(uri);
                    validateAndSave(false);
                }
            }
        });
        ImageButton_selectTextColorBtn.setOnClickListener(this);
        ImageButton_selectBgColorBtn.setOnClickListener(this);
        // Registered before the saved option is restored below, so checking that button fires
        // applyColorOption and the preview gets its colors.
        RadioGroup_textColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                applyColorOption(i);
            }
        });
        AppManager.getInstance().getMediaShareManager().getInt(brandingActivity, "PersonalBrandingTextColor");
        int themeTextColorOptionNumber = AppManager.getInstance().getMediaShareManager().getInt(brandingActivity, "PersonalBrandingTextColorOptionNumber");
        // -1 is treated as no saved option; getCheckedRadioButtonId also returns -1 when nothing
        // is checked, and validateAndSave stores that value in that case.
        if(themeTextColorOptionNumber != -1) {
            // The stored value is a view id; the instanceof check skips any id that does not
            // resolve to a RadioButton in this layout.
            View selectedOptionView = rootView.findViewById(themeTextColorOptionNumber);
            if(selectedOptionView instanceof RadioButton)
                ((RadioButton)selectedOptionView).setChecked(true);
        }
    }

    /**
     * Options 1 and 2 are fixed color pairs that are also persisted. Option 3 shows the custom
     * chooser buttons and previews the stored custom colors without writing anything. Any other
     * id, including -1 when the group is cleared, changes nothing.
     */
    private void applyColorOption(int optionId) {
        switch (optionId) {
            case R.id.RadioButton_textColorOption1:
                LinearLayout_textColorChooserParent.setVisibility(View.INVISIBLE);
                // Option 1 gives white text on black; the arguments are text color first, then
                // background.
                applyBrandingColors(getResources().getColor(R.color.white),
                        getResources().getColor(R.color.black));
                break;
            case R.id.RadioButton_textColorOption2:
                LinearLayout_textColorChooserParent.setVisibility(View.INVISIBLE);
                applyBrandingColors(getResources().getColor(R.color.black),
                        getResources().getColor(R.color.white));
                break;
            case R.id.RadioButton_textColorOption3:
                LinearLayout_textColorChooserParent.setVisibility(View.VISIBLE);
                // Reads the same keys that options 1 and 2 and the two color pickers write.
                textColor = AppManager.getInstance().getMediaShareManager().getInt(brandingActivity, "PersonalBrandingTextColor");
                backgroundColor = AppManager.getInstance().getMediaShareManager().getInt(brandingActivity, "PersonalBrandingTextBGColor");
                // Null and -1 both count as no stored color and are replaced by the default
                // resource color; the defaults are shown but not saved.
                if(textColor == null || textColor == -1)
                    textColor = getResources().getColor(R.color.branding_text_default_color);
                if(backgroundColor == null || backgroundColor == -1)
                    backgroundColor = getResources().getColor(R.color.branding_bg_default_color);
                TextView_brandingPreviewTitle.setTextColor(textColor);
                TextView_brandingPreviewDescription.setTextColor(textColor);
                LinearLayout_brandingPreviewBackground.setBackgroundColor(backgroundColor);
                break;
        }
    }

    /**
     * Recolors the preview and saves both ARGB ints as decimal strings under the keys that option
     * 3 and the pickers also use.
     */
    private void applyBrandingColors(int textColor, int backgroundColor) {
        TextView_brandingPreviewTitle.setTextColor(textColor);
        TextView_brandingPreviewDescription.setTextColor(textColor);
        LinearLayout_brandingPreviewBackground.setBackgroundColor(backgroundColor);
        AppManager.getInstance().getMediaShareManager().saveString(brandingActivity, "PersonalBrandingTextColor", String.valueOf(textColor));
        AppManager.getInstance().getMediaShareManager().saveString(brandingActivity, "PersonalBrandingTextBGColor", String.valueOf(backgroundColor));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be set before setupListeners, which looks up the saved radio option through it.
        rootView = inflater.inflate(R.layout.fragment_update_personal_profile, container, false);
        brandingActivity = (EditBrandingActivity) getActivity();
        // Binding must come before setupListeners and populateFields, because both use the bound
        // views.
        ButterKnife.bind(this, rootView);
        getArguments();
        setupListeners();
        populateFields();
        return rootView;
    }

    @Override
    public void onDetach() {
        // Saves with isOnSave true before the fragment detaches, so edits persist even when the
        // save button is never pressed. The bound views must still be present when this runs.
        validateAndSave(true);
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        Dialog colorPickerDialog;
        switch (v.getId()) {
            case R.id.btnSavePersonalProfile:
                // 17 shows the message centered
                brandingActivity.showMessage(Gravity.CENTER, validateAndSave(true) ? getString(R.string.personal_profile_saved_successfully)
                        : brandingActivity.getResources().getString(R.string.branding_warn_msg_to_provide_input));
                break;
            case R.id.ImageButton_editPersonalLogo:
                // Sets selectedTarget to 101, the same tag the crop callback in setupListeners
                // accepts for the personal logo.
                brandingActivity.selectedTarget = 101;
                brandingActivity.requestImagePermissions(3, getResources().getString(R.string.branding_label_personal_logo));
                break;
            case R.id.ImageButton_selectTextColorBtn:
                // On OK the custom text color is stored and only the preview text is recolored;
                // the radio selection stays as it was.
                colorPickerDialog = ColorPickerDialogBuilder.with(brandingActivity)
                        .setTitle(getString(R.string.choose_branding_text_color))
                        .lightnessSliderOnly()
                        .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                        .setPositiveButton(getString(R.string.ok), new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                AppManager.getInstance().getMediaShareManager().saveString(brandingActivity,
                                        "PersonalBrandingTextColor", String.valueOf(selectedColor));
                                TextView_brandingPreviewTitle.setTextColor(selectedColor);
                                TextView_brandingPreviewDescription.setTextColor(selectedColor);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .build();
                // Showing a dialog for a finishing or destroyed activity fails, so in that case
                // the picker is simply not shown.
                if(!brandingActivity.isFinishing() && !brandingActivity.isDestroyed())
                    colorPickerDialog.show();
                break;
            case R.id.ImageButton_selectBgColorBtn:
                // Mirrors the text picker, but writes the background key and recolors only the
                // preview background.
                colorPickerDialog = ColorPickerDialogBuilder.with(brandingActivity)
                        .setTitle(getString(R.string.choose_color))
                        .lightnessSliderOnly()
                        .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                        .setPositiveButton(getString(R.string.ok), new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                AppManager.getInstance().getMediaShareManager().saveString(brandingActivity,
                                        "PersonalBrandingTextBGColor", String.valueOf(selectedColor));
                                LinearLayout_brandingPreviewBackground.setBackgroundColor(selectedColor);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .build();
                if(!brandingActivity.isFinishing() && !brandingActivity.isDestroyed())
                    colorPickerDialog.show();
                break;
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.personal_profile);
    }

    @Override
    public boolean validateAndSave(boolean isOnSave) {
        boolean isInputValid = true;
        TextView_personalLogoError.setVisibility(View.GONE);
        EditText_personalName.setError(null);
        EditText_personalContactNumber.setError(null);
        EditText_personalEmailId.setError(null);
        EditText_personalDesignation.setError(null);
        EditText_personalWebsite.setError(null);
        EditText_personalTwitterId.setError(null);

        BrandingEntity entity = AppManager.getInstance().getDataModule().getBrandingEntity();
        // With a logo URI set and isOnSave true, the bitmap is loaded and stored as Base64
        // alongside the URI. If loading returns null, only the URI is updated and any earlier
        // Base64 value stays.
        if(personalLogoUri != null && personalLogoUri.length() > 0) {
            if(isOnSave) {
                Bitmap personalLogoBitmap = ErrorReporter.loadBitmap(brandingActivity, Uri.parse(personalLogoUri));
                if(personalLogoBitmap != null) {
                    entity.setPersonalLogoBase64(ErrorReporter.toBase64(personalLogoBitmap));
                }
                entity.setPersonalLogo(personalLogoUri);
            }
        } else {
            isInputValid = false;
            TextView_personalLogoError.setVisibility(View.VISIBLE);
        }
        // An input counts as present when its text is non-null and longer than zero characters, so
        // text made only of spaces passes.
        if(EditText_personalDesignation.getText() != null && EditText_personalDesignation.getText().length() > 0) {
            if(isOnSave) {
                entity.setPersonalDesignation(EditText_personalDesignation.getText().toString());
            }
        } else {
            isInputValid = false;
            EditText_personalDesignation.setError(getString(R.string.branding_error_mandatory_field));
        }
        if(EditText_personalContactNumber.getText() != null && EditText_personalContactNumber.getText().length() > 0) {
            if(isOnSave) {
                entity.setPersonalMobile(EditText_personalContactNumber.getText().toString());
            }
        } else {
            isInputValid = false;
            EditText_personalContactNumber.setError(getString(R.string.branding_error_mandatory_field));
        }
        if(EditText_personalWebsite.getText() != null && EditText_personalWebsite.getText().length() > 0) {
            if(isOnSave) {
                entity.setPersonalWebsite(EditText_personalWebsite.getText().toString());
            }
        } else {
            isInputValid = false;
            EditText_personalWebsite.setError(getString(R.string.branding_error_mandatory_field));
        }
        if(EditText_personalEmailId.getText() != null && EditText_personalEmailId.getText().length() > 0) {
            if(isOnSave) {
                entity.setPersonalEmailId(EditText_personalEmailId.getText().toString());
            }
        } else {
            isInputValid = false;
            EditText_personalEmailId.setError(getString(R.string.branding_error_mandatory_field));
        }
        // Example: the name is empty and everything else is filled, with isOnSave true. The other
        // values are written, the name gets an error mark, and the call returns false, so the save
        // button shows the warning.
        if(EditText_personalName.getText() != null && EditText_personalName.getText().length() > 0) {
            if(isOnSave) {
                entity.setPersonalName(EditText_personalName.getText().toString());
            }
        } else {
            isInputValid = false;
            EditText_personalName.setError(getString(R.string.branding_error_mandatory_field));
        }
        if(EditText_personalTwitterId.getText() != null && EditText_personalTwitterId.getText().length() > 0) {
            if(isOnSave) {
                entity.setPersonalSocialMediaId(EditText_personalTwitterId.getText().toString());
            }
        } else {
            isInputValid = false;
            EditText_personalTwitterId.setError(getString(R.string.branding_error_mandatory_field));
        }
        // Written even when isOnSave is false, so validation on load or after a crop still updates
        // this value; an empty group stores -1.
        entity.setPersonalSocialMediaLogo(RadioGroup_personalSocialMediaLogo.getCheckedRadioButtonId());
        if(isOnSave) {
            // The checked color option id is stored only on real saves, as a string, and
            // setupListeners reads it back to re-check that button.
            Integer selectedPersonalBrandingOption = RadioGroup_textColor.getCheckedRadioButtonId();
            AppManager.getInstance().getMediaShareManager().saveString(brandingActivity,
                    "PersonalBrandingTextColorOptionNumber", String.valueOf(selectedPersonalBrandingOption));
        }
        // Runs on every call; with isOnSave false, only the social-media logo change above reaches
        // storage through it.
        AppManager.getInstance().getDataModule().saveBrandingEntity(entity);
        return isInputValid;
    }

    /**
     * Copies the stored entity into the inputs. A null stored logo leaves personalLogoUri as it
     * was, so the logo counts as missing until one is cropped.
     */
    public void populateFields() {
        BrandingEntity entity = AppManager.getInstance().getDataModule().getBrandingEntity();
        EditText_personalDesignation.setText(entity.getPersonalDesignation());
        EditText_personalTwitterId.setText(entity.getPersonalSocialMediaId());
        EditText_personalName.setText(entity.getPersonalName());
        EditText_personalEmailId.setText(entity.getPersonalEmailId());
        EditText_personalWebsite.setText(entity.getPersonalWebsite());
        EditText_personalContactNumber.setText(entity.getPersonalMobile());
        String tmp = entity.getPersonalLogo();
        if(tmp != null) {
            personalLogoUri = tmp;
            ImageView_personalLogo.setImageURI(Uri.parse(tmp));
        }
        RadioButton socialMediaRadioButton;
        Integer socialMediaRadioBtn = entity.getPersonalSocialMediaLogo();
        // The stored value is a view id; findViewById returns null when the id is not in this
        // group, and then no button is checked.
        socialMediaRadioButton = RadioGroup_personalSocialMediaLogo.findViewById(socialMediaRadioBtn);
        if(socialMediaRadioButton != null) {
            socialMediaRadioButton.setChecked(true);
        }
        // A non-saving validation marks empty required inputs as soon as the stored values are
        // loaded.
        validateAndSave(false);
    }

}
