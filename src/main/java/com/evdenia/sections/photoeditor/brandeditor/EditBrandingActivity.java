/*
 * Edits a brand profile made of a logo, six text fields and a text and background color. onCreate
 * binds the views, sets owner, fills the fields from values read through r4.e().i() under
 * PREFKEY_POFILE_BRAND_* keys, and registers cropLauncher. validateAndSave both shows per-field
 * error labels and, when asked, writes the values back under the same keys. A new logo flows from
 * L to onActivityResult, then the picker callbacks, then a launch on cropLauncher, and finally the
 * crop callback that sets brandLogoUri and the preview. Colors are written as soon as a color
 * dialog's ok is pressed, apart from submit.
 */
package com.evdenia.sections.photoeditor.brandeditor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.tz.p0;
import com.google.android.tz.p9;
import com.google.android.tz.pq;
import com.google.android.tz.q0;
import com.google.android.tz.qa0;
import com.google.android.tz.r4;
import com.google.android.tz.t0;
import com.google.android.tz.u0;
import com.google.android.tz.vi;
import com.google.android.tz.xi;
import com.google.android.tz.yi;
import com.evdenia.sleeprelaxingmusic.R;

import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class EditBrandingActivity extends qa0 {

    /**
     * Simple class name, used as the log tag for picker and crop errors.
     */
    private final String tag = this.getClass().getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ImageView_brandLogo)
    ImageView ImageView_brandLogo;

    @BindView(R.id.ImageButton_editBrandLogo)
    ImageButton ImageButton_editBrandLogo;

    @BindView(R.id.EditText_brandName)
    EditText EditText_brandName;

    @BindView(R.id.EditText_brandContactNumber)
    EditText EditText_brandContactNumber;

    @BindView(R.id.EditText_brandEmailId)
    EditText EditText_brandEmailId;


    @BindView(R.id.EditText_brandAddress)
    EditText EditText_brandAddress;

    @BindView(R.id.EditText_brandWebsite)
    EditText EditText_brandWebsite;


    @BindView(R.id.EditText_brandTwitterId)
    EditText EditText_brandTwitterId;

    @BindView(R.id.TextView_brandLogoError)
    TextView TextView_brandLogoError;

    @BindView(R.id.TextView_brandNameError)
    TextView TextView_brandNameError;

    @BindView(R.id.TextView_brandContactNumberError)
    TextView TextView_brandContactNumberError;

    @BindView(R.id.TextView_brandEmailIdError)
    TextView TextView_brandEmailIdError;


    @BindView(R.id.TextView_brandAddressError)
    TextView TextView_brandAddressError;

    @BindView(R.id.TextView_brandWebsiteError)
    TextView TextView_brandWebsiteError;


    @BindView(R.id.TextView_brandTwitterIdError)
    TextView TextView_brandTwitterIdError;

    @BindView(R.id.TextView_selectedTextColorDemo)
    TextView TextView_selectedTextColorDemo;

    @BindView(R.id.ImageButton_selectTextColorBtn)
    ImageButton ImageButton_selectTextColorBtn;

    @BindView(R.id.TextView_selectedBgColorDemo)
    TextView TextView_selectedBgColorDemo;

    @BindView(R.id.ImageButton_selectBgColorBtn)
    ImageButton ImageButton_selectBgColorBtn;

    @BindView(R.id.Button_submit)
    Button Button_submit;




    /**
     * Set to this activity in onCreate before loadSavedBranding runs; it is the first argument to
     * every r4.e().i() read and write and to xi.n.
     */
    p9  owner;

    /**
     * Logo URI as a string; null until a stored logo is loaded or a crop succeeds, and
     * validateAndSave treats null or empty as a missing logo.
     */
    String brandLogoUri;

    /**
     * Set only in onCreate from the stored value or the default color resource; the color dialogs
     * update the stored value and the preview view but not this field.
     */
    Integer textColor;

    Integer  bgColor;


    @Override
    public String A() {
        return  "Update Brand Profile";
    }

    @Override
    public int z() {
        return R.id.LinearLayout_adViewContainer;
    }

    /**
     * Fills each text field from its key, then takes the logo only when a value comes back, so
     * brandLogoUri otherwise stays null. Ends with validateAndSave(false), which writes nothing
     * but shows the error label of every field still empty after loading.
     */
    private void loadSavedBranding() {
        EditText_brandAddress.setText(r4.e().i().u(owner, "PREFKEY_POFILE_BRAND_ADDRESS"));
        EditText_brandTwitterId.setText(r4.e().i().u(owner, "PREFKEY_POFILE_BRAND_TWITTERID"));
        EditText_brandName.setText(r4.e().i().u(owner, "PREFKEY_POFILE_BRAND_NAME"));
        EditText_brandEmailId.setText(r4.e().i().u(owner, "PREFKEY_POFILE_BRAND_EMAILID"));
        EditText_brandWebsite.setText(r4.e().i().u(owner, "PREFKEY_POFILE_BRAND_WEBSITE"));
        EditText_brandContactNumber.setText(r4.e().i().u(owner, "PREFKEY_POFILE_BRAND_CONTACT_MOBILE"));
        String logo = r4.e().i().u(owner, "PREFKEY_POFILE_BRAND_LOGO");
        if (logo != null) {
            brandLogoUri = logo;
            ImageView_brandLogo.setImageURI(Uri.parse(logo));
        }
        validateAndSave(false);
    }

    /**
     * Closes the screen only if every check passes. On failure the screen stays open with its
     * error labels, yet the fields that did pass are already written, because
     * validateAndSave(true) stores each valid field as it checks it.
     */
    private void onSubmitClicked(View v) {
        boolean isValied = validateAndSave(true);
        if (isValied) {
            finish();
        }
    }

    /**
     * Calls the inherited L with 3 and a title; results that come back to onActivityResult are
     * handed to the EasyImage handler there.
     */
    private void onSelectLogoClicked(View v) {
        super.L(3, "Select Brand Logo");
    }

    /**
     * On ok the chosen int color is stored as its decimal string under the text-color key and
     * shown on the demo view at once, so it is kept even if the user leaves without submitting;
     * cancel only dismisses.
     */
    private void     onTextColorClicked(View v) {
        xi.n(owner)
                .l("Choose Branding Text Color")
                .g()
                .m(yi.c.CIRCLE)
                .k("ok", new vi() {
                    @Override
                    public void a(DialogInterface di, int color, Integer[] patchColor) {
                        // String.valueOf gives the signed decimal form, so opaque black 0xFF000000
                        // is stored as "-16777216".
                        r4.e().i().z(owner, "PREFKEY_POFILE_BRAND_TEXT_COLOR", String.valueOf(color));
                        TextView_selectedTextColorDemo.setBackgroundColor(color);
                        di.dismiss();
                    }
                })
                .i("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .b()
                .show();
    }


    /**
     * Same dialog flow as onTextColorClicked, but it writes the background-color key and updates
     * the background demo view.
     */
    private void onBgColorClicked(View v) {
        xi.n(owner)
                .l("Choose color")
                .g()
                .m(yi.c.CIRCLE)
                .k("ok", new vi() {
                    @Override
                    public void a(DialogInterface di, int color, Integer[] patchColor) {
                        r4.e().i().z(owner, "PREFKEY_POFILE_BRAND_BG_COLOR", String.valueOf(color));
                        TextView_selectedBgColorDemo.setBackgroundColor(color);
                        di.dismiss();
                    }
                })
                .i("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .b()
                .show();
    }


    /**
     * Hides all seven error labels first, so each call reflects only the current contents. Each of
     * the seven checks is independent: an empty value shows its label and clears ret, and a
     * non-empty one is written under its key when save is true. So with name empty and the rest
     * filled, save=true still writes the other six and returns false. Only emptiness is tested, so
     * whitespace-only text passes.
     */
    private boolean validateAndSave(boolean save) {
        boolean ret = true;
        TextView_brandLogoError.setVisibility(View.GONE);
        TextView_brandAddressError.setVisibility(View.GONE);
        TextView_brandContactNumberError.setVisibility(View.GONE);
        TextView_brandWebsiteError.setVisibility(View.GONE);
        TextView_brandEmailIdError.setVisibility(View.GONE);
        TextView_brandNameError.setVisibility(View.GONE);
        TextView_brandTwitterIdError.setVisibility(View.GONE);
        // The logo counts as present only when brandLogoUri is non-null and non-empty; it comes
        // from loadSavedBranding or the crop callback.
        if (brandLogoUri != null && brandLogoUri.length() > 0) {
            if (save) {
                r4.e().i().z(owner, "PREFKEY_POFILE_BRAND_LOGO", brandLogoUri);
            }
        } else {
            TextView_brandLogoError.setVisibility(View.VISIBLE);
            ret = false;
        }
        // getText() is null-checked before length; the text is stored as typed via toString,
        // without trimming.
        if (EditText_brandAddress.getText() != null && EditText_brandAddress.getText().length() > 0) {
            if (save) {
                r4.e().i().z(owner, "PREFKEY_POFILE_BRAND_ADDRESS", EditText_brandAddress.getText().toString());
            }
        } else {
            TextView_brandAddressError.setVisibility(View.VISIBLE);
            ret = false;
        }

        if (EditText_brandContactNumber.getText() != null && EditText_brandContactNumber.getText().length() > 0) {
            if (save) {
                r4.e().i().z(owner, "PREFKEY_POFILE_BRAND_CONTACT_MOBILE", EditText_brandContactNumber.getText().toString());
            }
        } else {
            TextView_brandContactNumberError.setVisibility(View.VISIBLE);
            ret = false;
        }
        if (EditText_brandWebsite.getText() != null && EditText_brandWebsite.getText().length() > 0) {
            if (save) {
                r4.e().i().z(owner, "PREFKEY_POFILE_BRAND_WEBSITE", EditText_brandWebsite.getText().toString());
            }
        } else {
            TextView_brandWebsiteError.setVisibility(View.VISIBLE);
            ret = false;
        }
        if (EditText_brandEmailId.getText() != null && EditText_brandEmailId.getText().length() > 0) {
            if (save) {
                r4.e().i().z(owner, "PREFKEY_POFILE_BRAND_EMAILID", EditText_brandEmailId.getText().toString());
            }
        } else {
            TextView_brandEmailIdError.setVisibility(View.VISIBLE);
            ret = false;
        }
        if (EditText_brandName.getText() != null && EditText_brandName.getText().length() > 0) {
            if (save) {
                r4.e().i().z(owner, "PREFKEY_POFILE_BRAND_NAME", EditText_brandName.getText().toString());
            }
        } else {
            TextView_brandNameError.setVisibility(View.VISIBLE);
            ret = false;
        }

        if (EditText_brandTwitterId.getText() != null && EditText_brandTwitterId.getText().length() > 0) {
            if (save) {
                r4.e().i().z(owner, "PREFKEY_POFILE_BRAND_TWITTERID", EditText_brandTwitterId.getText().toString());
            }
        } else {
            TextView_brandTwitterIdError.setVisibility(View.VISIBLE);
            ret = false;
        }
        return ret;
    }

    /**
     * Only RESULT_OK is handled; any other result code does nothing here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            l.handleActivityResult(requestCode, resultCode, data, this, new EasyImage.Callbacks() {
                @Override
                public void onCanceled(MediaSource source) {
                    // Sets RESULT_CANCELED and finishes this editing screen itself, not only the
                    // picker.
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }

                @Override
                public void onImagePickerError(Throwable e, MediaSource source) {
                    // Logs the message under tag and passes it to F with Menu.NONE + 16, which is
                    // 16 since Menu.NONE is 0.
                    r4.e().f().b(tag, "Image Picker Error: " + e.getMessage());
                    F(Menu.NONE + 16, "Image Picker Error: " + e.getMessage());
                }

                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                    // Only the first picked file is used, and only if it exists on disk; its file
                    // URI goes to pq with cropLauncher, which onCreate has always assigned before
                    // any result can arrive.
                    if (imageFiles != null && imageFiles.length > 0) {
                        if (imageFiles[0].getFile().exists()) {
                            Uri imageUri = Uri.fromFile(imageFiles[0].getFile());
                            pq.a().b(imageUri).c(EditBrandingActivity.this, cropLauncher);
                        }
                    }
                }
            });
        }
    }

    /**
     * Saves every non-empty field before leaving without checking the result, so edits are kept
     * even when submit would refuse them.
     */
    @Override
    public void onBackPressed() {
       validateAndSave(true);
       super.onBackPressed();
    }

    /**
     * Assigned in onCreate; null until then.
     */
    u0<Intent> cropLauncher =null;

    /**
     * Order matters: ButterKnife.bind must come before any view access, owner must be set before
     * loadSavedBranding uses it, and registerForActivityResult is called during creation because
     * the activity result API requires registration before the activity starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r4.e().b().D(this);
        setContentView(R.layout.activity_edit_brading);
        ButterKnife.bind(this);
        this.H(toolbar);
        owner = this;
        loadSavedBranding();

        Button_submit.setOnClickListener(v -> onSubmitClicked(v));
        ImageButton_editBrandLogo.setOnClickListener(v -> onSelectLogoClicked(v));

        // A null or -1 result from q falls back to the color resource; otherwise the stored color
        // is shown on the demo view.
        textColor = r4.e().i().q(owner, "PREFKEY_POFILE_BRAND_TEXT_COLOR");
        textColor = (textColor == null || textColor == -1 ? getResources().getColor(R.color.branding_text_default_color) : textColor);
        TextView_selectedTextColorDemo.setBackgroundColor(textColor);

        bgColor = r4.e().i().q(owner, "PREFKEY_POFILE_BRAND_BG_COLOR");
        bgColor = (bgColor == null || bgColor == -1 ? getResources().getColor(R.color.branding_bg_default_color) : bgColor);
        TextView_selectedBgColorDemo.setBackgroundColor(bgColor);

        ImageButton_selectTextColorBtn.setOnClickListener(v -> onTextColorClicked(v));
        ImageButton_selectBgColorBtn.setOnClickListener(v -> onBgColorClicked(v));


        // Keeps the soft keyboard hidden when the screen opens, even though the form is mostly
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Crop callback: when p.c() equals RESULT_OK it turns p.a() into a URI with pq.b, and a
        // non-null URI becomes brandLogoUri and the preview. It is not written until
        // validateAndSave(true) runs. A null URI or any exception logs and shows
        // something_went_wrong with Menu.NONE + 17; other result codes are ignored.
        cropLauncher = registerForActivityResult(
                new t0(),
                new q0<p0>() {
                    @Override
                    public void a (p0 p) {
                        if (p.c() == Activity.RESULT_OK) {
                            try {
                                Uri imageUri = pq.b(p.a());
                                if (imageUri != null) {
                                    brandLogoUri = imageUri.toString();
                                    ImageView_brandLogo.setImageURI(imageUri);
                                } else {
                                    F(Menu.NONE + 17, getString(R.string.something_went_wrong));
                                    r4.e().f().b(tag, "CutOut::imageUri is null");
                                }
                            } catch (Exception e) {
                                r4.e().f().c(tag, "CutOut::error", e);
                                F(Menu.NONE + 17, getString(R.string.something_went_wrong));
                            }
                        }
                    }

                }
                );

    }

}
