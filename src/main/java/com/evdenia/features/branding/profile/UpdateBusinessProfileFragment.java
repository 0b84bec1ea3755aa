/*
 * Edits the business branding profile: the logo, name, email, contact number, website, social
 * media id and icon, plus the text and background colours shown in a preview. loadProfile fills
 * the fields from the shared BrandingEntity. validateAndSave checks every field, copies the filled
 * ones into that entity when asked, and stores the entity again. The logo comes from the host
 * activity's crop flow: a tap sets selectedTarget to 100 and asks for an image, and the callback
 * registered in setupListeners accepts only results for 100. Colour choices are kept in the media
 * share manager under string keys, apart from the entity, and are read again when the custom
 * colour option is chosen.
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

public class UpdateBusinessProfileFragment extends BrandingProfileFragment implements View.OnClickListener
{
    /**
     * Holds the logo as a Uri string; null or empty counts as no logo in validation.
     */
    public String logoUri;
    @BindView (R.id.EditText_brandName)
    EditText EditText_brandName;
    @BindView (R.id.EditText_brandEmailId)
    EditText EditText_brandEmailId;
    @BindView (R.id.EditText_brandContactNumber)
    EditText EditText_brandContactNumber;
    @BindView (R.id.EditText_brandWebsite)
    EditText EditText_brandWebsite;
    @BindView (R.id.EditText_brandTwitterId)
    EditText EditText_brandTwitterId;
    @BindView (R.id.EditText_brandAddress)
    EditText EditText_brandAddress;
    @BindView (R.id.RadioGroup_businessSocialMediaLogo)
    RadioGroup RadioGroup_businessSocialMediaLogo;
    @BindView (R.id.btnSaveBusinessProfile)
    FloatingActionButton btnSaveBusinessProfile;
    @BindView (R.id.TextView_brandLogoError)
    TextView TextView_brandLogoError;
    //region[Text color/Bg color..]
    @BindView (R.id.ImageButton_selectTextColorBtn)
    ImageButton ImageButton_selectTextColorBtn;
    @BindView (R.id.ImageButton_selectBgColorBtn)
    ImageButton ImageButton_selectBgColorBtn;
    @BindView (R.id.RadioButton_textColorOption1)
    RadioButton RadioButton_textColorOption1;
    @BindView (R.id.RadioButton_textColorOption2)
    RadioButton RadioButton_textColorOption2;
    @BindView (R.id.RadioButton_textColorOption3)
    RadioButton RadioButton_textColorOption3;
    @BindView (R.id.RadioGroup_textColor)
    RadioGroup RadioGroup_textColor;
    @BindView (R.id.LinearLayout_textColorChooserParent)
    LinearLayout LinearLayout_textColorChooserParent;
    @BindView (R.id.TextView_brandingPreviewTitle)
    TextView TextView_brandingPreviewTitle;
    @BindView (R.id.TextView_brandingPreviewDescription)
    TextView TextView_brandingPreviewDescription;
    @BindView (R.id.LinearLayout_brandingPreviewBackground)
    LinearLayout LinearLayout_brandingPreviewBackground;
    /**
     * Colours loaded for the custom option; they are boxed so a null result can be replaced by a
     * default.
     */
    Integer textColorValue;
    Integer bgColorValue;
    //endregion
    @BindView (R.id.ImageButton_editBrandLogo)
    ImageButton ImageButton_editBrandLogo;
    @BindView (R.id.ImageView_brandLogo)
    ImageView ImageView_brandLogo;
    /**
     * Cast from getActivity in onCreateView, so this fragment only works inside
     * EditBrandingActivity.
     */
    EditBrandingActivity editActivity;

    /**
     * The bundle becomes the fragment's arguments, which the fragment manager keeps across
     * recreation.
     */
    public static BrandingProfileFragment newInstance (Bundle bundle)
    {
        UpdateBusinessProfileFragment fragment = new UpdateBusinessProfileFragment();
        fragment.setArguments( bundle );
        return fragment;
    }

    /**
     * Static bridge so the anonymous radio listener can reach the private applyTextColorOption.
     */
    static void onTextColorOptionChecked (UpdateBusinessProfileFragment updateBusinessProfileFragment, int checkedId) {
        updateBusinessProfileFragment.applyTextColorOption( checkedId );
    }

    //region[setup listeners for click/change/etc...]
    private void setupListeners ()
    {
        ImageButton_editBrandLogo.setOnClickListener( this );
        btnSaveBusinessProfile.setOnClickListener( this );
        // Replaces any callback set earlier, so the most recently created view receives crop
        // results.
        editActivity.setImageCropCallback( new EditBrandingActivity.ImageCropCallback()
        {
            @Override
            public void onImageCropped (Uri uri, int target)
            {
                // Crops for any other target are ignored. For the logo it shows the new image and
                // runs validateAndSave with update false, which shows errors and stores the entity
                // without copying the logo into it. The logo reaches the entity on the next save
                // with update true, such as the save button or onDetach.
                if (target == 100)
                {
                    logoUri = uri.toString();
                    ImageView_brandLogo.setImageURI( uri );
                    validateAndSave( false );
                }
            }
        } );
        ImageButton_selectTextColorBtn.setOnClickListener( this );
        ImageButton_selectBgColorBtn.setOnClickListener( this );
        // The listener is attached before the saved option is restored below, so checking that
        // button also runs applyTextColorOption and paints the preview.
        RadioGroup_textColor.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged (RadioGroup radioGroup, int i)
            {
                onTextColorOptionChecked( UpdateBusinessProfileFragment.this, i );
            }
        } );
        //check if saved then apply overwriting default
        AppManager.getInstance().getMediaShareManager().getInt( editActivity, "BusinessBrandingTextColor" );
        int textColorBtnId = AppManager.getInstance().getMediaShareManager().getInt( editActivity, "BusinessBrandingTextColorOptionNumber" );
        // getCheckedRadioButtonId gives -1 when nothing is checked, and validateAndSave stores
        // that value, so -1 means there is nothing to restore; an id with no matching view in this
        // layout is skipped by the null check.
        if (textColorBtnId != -1)
        {
            View view = rootView.findViewById( textColorBtnId );
            if (view != null)
            {
                ((RadioButton) view).setChecked( true );
            }
        }
    }

    /**
     * Paints the preview and stores both colours as decimal strings, so options 1 and 2 also
     * overwrite the colours that the custom option loads later.
     */
    private void applyPreviewColors (int textColor, int bgColor)
    {
        TextView_brandingPreviewTitle.setTextColor( textColor );
        TextView_brandingPreviewDescription.setTextColor( textColor );
        LinearLayout_brandingPreviewBackground.setBackgroundColor( bgColor );
        AppManager.getInstance().getMediaShareManager().saveString( editActivity, "BusinessBrandingTextColor", String.valueOf( textColor ) );
        AppManager.getInstance().getMediaShareManager().saveString( editActivity, "BusinessBrandingTextBGColor", String.valueOf( bgColor ) );
    }

    /**
     * Options 1 and 2 are fixed pairs that hide the colour pickers and save their colours. Option
     * 3 shows the pickers and only previews the stored colours, falling back to defaults. Any
     * other id, such as -1 when the group has no checked button, changes nothing.
     */
    private void applyTextColorOption (int checkedId)
    {
        int textColor;
        int bgColor;
        int option = checkedId;
        switch (option)
        {
            case R.id.RadioButton_textColorOption1:
                LinearLayout_textColorChooserParent.setVisibility( View.INVISIBLE );
                textColor = getResources().getColor( com.evdenia.sleeprelaxingmusic.R.color.white );
                bgColor = getResources().getColor( com.evdenia.sleeprelaxingmusic.R.color.black );
                applyPreviewColors( textColor, bgColor );
                break;
            case R.id.RadioButton_textColorOption2:
                LinearLayout_textColorChooserParent.setVisibility( View.INVISIBLE );
                textColor = getResources().getColor( com.evdenia.sleeprelaxingmusic.R.color.black );
                bgColor = getResources().getColor( com.evdenia.sleeprelaxingmusic.R.color.white );
                applyPreviewColors( textColor, bgColor );
                break;
            case R.id.RadioButton_textColorOption3:
                LinearLayout_textColorChooserParent.setVisibility( View.VISIBLE );
                //apply saved color or default
                //text
                textColorValue = AppManager.getInstance().getMediaShareManager().getInt( editActivity, "BusinessBrandingTextColor" );
                // A null or -1 from storage falls back to the default text colour resource.
                textColorValue = textColorValue == null || textColorValue == -1 ? getResources().getColor( com.evdenia.sleeprelaxingmusic.R.color.branding_text_default_color ) : textColorValue;
                //bg
                bgColorValue = AppManager.getInstance().getMediaShareManager().getInt( editActivity, "BusinessBrandingTextBGColor" );
                // The same fallback applies to the background colour.
                bgColorValue = bgColorValue == null || bgColorValue == -1 ? getResources().getColor( com.evdenia.sleeprelaxingmusic.R.color.branding_bg_default_color ) : bgColorValue;
                // Option 3 only previews here; the values are saved when a picker's OK button is
                // pressed.
                TextView_brandingPreviewTitle.setTextColor( textColorValue );
                TextView_brandingPreviewDescription.setTextColor( textColorValue );
                LinearLayout_brandingPreviewBackground.setBackgroundColor( bgColorValue );
                break;
        }
    }
    //endregion

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Order matters here. The view must exist and be bound before setupListeners and
        // loadProfile touch the fields. editActivity must be set before setupListeners registers
        // the crop callback on it.
        rootView = inflater.inflate( com.evdenia.sleeprelaxingmusic.R.layout.fragment_update_business_profile, container, false );
        editActivity = (EditBrandingActivity) getActivity();
        ButterKnife.bind( this, rootView );
        getArguments();
        setupListeners();
        loadProfile();
        return rootView;
    }

    @Override
    public void onDetach ()
    {
        // Saves with update true on every detach, so leaving the fragment keeps the typed values
        // even when some fields are empty.
        validateAndSave( true );
        super.onDetach();
    }

    @Override
    public void onClick (View view)
    {
        Dialog colorPicker;
        switch (view.getId())
        {
            case R.id.ImageButton_editBrandLogo:
                // Set before requesting the image so the crop result comes back tagged 100, which
                // the callback in setupListeners accepts.
                editActivity.selectedTarget = 100;
                editActivity.requestImagePermissions( 3, getResources().getString( com.evdenia.sleeprelaxingmusic.R.string.branding_label_brand_logo ) );
                break;
            case R.id.ImageButton_selectTextColorBtn:
                colorPicker = ColorPickerDialogBuilder.with( editActivity )
                        .setTitle( getString( R.string.choose_branding_text_color ) )
                        .lightnessSliderOnly()
                        .wheelType( ColorPickerView.WHEEL_TYPE.CIRCLE )
                        .setPositiveButton( getString( R.string.ok ), new ColorPickerClickListener()
                        {
                            @Override
                            public void onClick (DialogInterface dialogInterface, int selectedColor, Integer[] allColors)
                            {
                                // Only the text colour is saved here; the background key keeps its
                                // value.
                                AppManager.getInstance().getMediaShareManager().saveString( editActivity, "BusinessBrandingTextColor", String.valueOf( selectedColor ) );
                                TextView_brandingPreviewTitle.setTextColor( selectedColor );
                                TextView_brandingPreviewDescription.setTextColor( selectedColor );
                                dialogInterface.dismiss();
                            }
                        } )
                        .setNegativeButton( getString( R.string.cancel ), new DialogInterface.OnClickListener()
                        {
                            public void onClick (DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        } )
                        .build();
                // The dialog is skipped when the activity is finishing or destroyed, since the
                // dialog needs a live window.
                if (!editActivity.isFinishing() && !editActivity.isDestroyed())
                    colorPicker.show();
                break;
            case R.id.ImageButton_selectBgColorBtn:
                colorPicker = ColorPickerDialogBuilder.with( editActivity )
                        .setTitle( getString( R.string.choose_color ) )
                        .lightnessSliderOnly()
                        .wheelType( ColorPickerView.WHEEL_TYPE.CIRCLE )
                        .setPositiveButton( getString( R.string.ok ), new ColorPickerClickListener()
                        {
                            @Override
                            public void onClick (DialogInterface dialogInterface, int selectedColor, Integer[] allColors)
                            {
                                // Only the background colour is saved here; the stored text colour
                                // is untouched.
                                AppManager.getInstance().getMediaShareManager().saveString( editActivity, "BusinessBrandingTextBGColor", String.valueOf( selectedColor ) );
                                LinearLayout_brandingPreviewBackground.setBackgroundColor( selectedColor );
                                dialogInterface.dismiss();
                            }
                        } )
                        .setNegativeButton( getString( R.string.cancel ), new DialogInterface.OnClickListener()
                        {
                            public void onClick (DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        } )
                        .build();
                if (!editActivity.isFinishing() && !editActivity.isDestroyed())
                    colorPicker.show();
                break;
            case R.id.btnSaveBusinessProfile:
                // Filled fields are saved even when some fields are empty; the return value only
                // picks which message is shown.
                boolean isAllValid = validateAndSave( true );
                if (isAllValid)
                {

                    editActivity.showMessage( Gravity.CENTER, getString(
                            R.string.business_profile_saved_successfully ) );
                }
                else
                    editActivity.showMessage( Gravity.CENTER, editActivity.getResources().getString(
                            R.string.branding_warn_msg_to_provide_input ) );
                break;
        }
    }

    @Override
    public String getScreenTitle () {
        return getString( com.evdenia.sleeprelaxingmusic.R.string.business_profile );
    }

    @Override
    public boolean validateAndSave (boolean update)
    {
        // Works on the entity from the data module and changes it in place. The entity is written
        // back at the end whether or not validation passed or update is set.
        BrandingEntity entity = AppManager.getInstance().getDataModule().getBrandingEntity();

        boolean isAllVaild = true;
        // Clears every earlier error first, so that only fields still empty on this pass are
        // flagged.
        TextView_brandLogoError.setVisibility( View.GONE );
        EditText_brandAddress.setError( null );
        EditText_brandContactNumber.setError( null );
        EditText_brandWebsite.setError( null );
        EditText_brandEmailId.setError( null );
        EditText_brandName.setError( null );
        EditText_brandTwitterId.setError( null );

        // Each check runs on its own without returning early, so all empty fields are flagged in
        // one pass; with update false, no field value is copied into the entity.
        if (logoUri == null || logoUri.length() <= 0)
        {
            isAllVaild = false;
            TextView_brandLogoError.setVisibility( View.VISIBLE );
        }
        else
        {
            if (update)
            {
                entity.setBusinessLogo( logoUri );
                // When the bitmap loads, a Base64 copy is kept next to the Uri; if loading fails,
                // only the Uri is stored.
                Bitmap bitmap = ErrorReporter.loadBitmap( editActivity, Uri.parse( logoUri ) );
                if (bitmap != null)
                    entity.setBusinessLogoBase64( ErrorReporter.toBase64( bitmap ) );
            }
        }
        // Text made only of spaces has a length above 0 and counts as filled.
        if (EditText_brandAddress.getText() == null || EditText_brandAddress.getText().length() <= 0)
        {
            isAllVaild = false;
            EditText_brandAddress.setError( getString( com.evdenia.sleeprelaxingmusic.R.string.branding_error_mandatory_field ) );
        }
        else
        {
            if (update)
                entity.setBusinessAddress( EditText_brandAddress.getText().toString() );
        }
        if (EditText_brandContactNumber.getText() == null || EditText_brandContactNumber.getText().length() <= 0)
        {
            isAllVaild = false;
            EditText_brandContactNumber.setError( getString( com.evdenia.sleeprelaxingmusic.R.string.branding_error_mandatory_field ) );
        }
        else
        {
            if (update)
                entity.setBusinessMobile( EditText_brandContactNumber.getText().toString() );
        }
        if (EditText_brandWebsite.getText() == null || EditText_brandWebsite.getText().length() <= 0)
        {
            isAllVaild = false;
            EditText_brandWebsite.setError( getString( com.evdenia.sleeprelaxingmusic.R.string.branding_error_mandatory_field ) );
        }
        else
        {
            if (update)
                entity.setBusinessWebsite( EditText_brandWebsite.getText().toString() );
        }
        if (EditText_brandEmailId.getText() == null || EditText_brandEmailId.getText().length() <= 0)
        {
            isAllVaild = false;
            EditText_brandEmailId.setError( getString( com.evdenia.sleeprelaxingmusic.R.string.branding_error_mandatory_field ) );
        }
        else
        {
            if (update)
                entity.setBusinessEmailId( EditText_brandEmailId.getText().toString() );
        }
        if (EditText_brandName.getText() == null || EditText_brandName.getText().length() <= 0)
        {
            isAllVaild = false;
            EditText_brandName.setError( getString( com.evdenia.sleeprelaxingmusic.R.string.branding_error_mandatory_field ) );
        }
        else
        {
            if (update)
                entity.setBusinessName( EditText_brandName.getText().toString() );
        }
        if (EditText_brandTwitterId.getText() == null || EditText_brandTwitterId.getText().length() <= 0)
        {
            isAllVaild = false;
            EditText_brandTwitterId.setError( getString( com.evdenia.sleeprelaxingmusic.R.string.branding_error_mandatory_field ) );
        }
        else
        {
            if (update)
                entity.setBusinessSocialMediaId( EditText_brandTwitterId.getText().toString() );
        }
        //social media icon
        entity.setBusinessSocialMediaLogo( RadioGroup_businessSocialMediaLogo.getCheckedRadioButtonId() );
        // The social icon id just above is copied on every call, even when update is false, and is
        // -1 if no icon is checked; only the text colour option is limited to updates.
        if (update)
        {
            //save text color option
            int textColorOptionId = RadioGroup_textColor.getCheckedRadioButtonId();
            // Stored as a string of the radio button's view id, which setupListeners looks up
            // again with findViewById.
            AppManager.getInstance().getMediaShareManager().saveString( editActivity, "BusinessBrandingTextColorOptionNumber", String.valueOf( textColorOptionId ) );
        }
        AppManager.getInstance().getDataModule().saveBrandingEntity( entity );
        return isAllVaild;
    }

    //region[load profile/update]
    public void loadProfile ()
    {
        // Fills the fields from the stored entity; a null value leaves a text field empty.
        BrandingEntity entity = AppManager.getInstance().getDataModule().getBrandingEntity();
        EditText_brandAddress.setText( entity.getBusinessAddress() );
        EditText_brandTwitterId.setText( entity.getBusinessSocialMediaId() );
        EditText_brandName.setText( entity.getBusinessName() );
        EditText_brandEmailId.setText( entity.getBusinessEmailId() );
        EditText_brandWebsite.setText( entity.getBusinessWebsite() );
        EditText_brandContactNumber.setText( entity.getBusinessMobile() );
        String brandLogoUri = entity.getBusinessLogo();
        // A null stored logo leaves logoUri as it was, so a logo already chosen in this fragment
        // instance is kept.
        if (brandLogoUri != null)
        {
            logoUri = brandLogoUri;
            ImageView_brandLogo.setImageURI( Uri.parse( brandLogoUri ) );
        }
        //social media icon
        int socialMediaRadioButtonId = entity.getBusinessSocialMediaLogo();
        // The stored value is a radio button view id; an id with no matching button, such as -1,
        // leaves the group unchanged.
        RadioButton btn = RadioGroup_businessSocialMediaLogo.findViewById( socialMediaRadioButtonId );
        // After the icon is restored, validateAndSave with update false flags empty mandatory
        // fields as soon as the profile opens. It also stores the entity, which now carries the
        // checked icon id.
        if (btn != null)
            btn.setChecked( true );
        //save..
        validateAndSave( false );
    }
    //endregion
}
