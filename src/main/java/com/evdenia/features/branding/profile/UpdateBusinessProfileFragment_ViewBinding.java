/*
 * Binds each view field of UpdateBusinessProfileFragment to its view in an inflated layout and
 * later releases them. The constructor looks up every field in the given source view by resource
 * id and expected type. It must therefore run after a layout holding all these ids has been
 * inflated. A missing id or a wrong view type makes Butter Knife throw an exception that names the
 * field. unbind undoes the work by nulling every field, so the fragment no longer holds views once
 * its view is gone.
 */
package com.evdenia.features.branding.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class UpdateBusinessProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value is how unbind detects bindings that
   * were already cleared.
   */
  private UpdateBusinessProfileFragment target;

  /**
   * The source is the root of the fragment's inflated layout. Each lookup writes directly into the
   * target's fields, so those fields cannot be private.
   */
  public UpdateBusinessProfileFragment_ViewBinding(UpdateBusinessProfileFragment target,
      View source) {
    this.target = target;

    // Lookups run top to bottom, and the first failing one throws out of the constructor, leaving
    // later fields unassigned.
    target.ImageView_brandLogo = Utils.findRequiredViewAsType(source, R.id.ImageView_brandLogo, "field 'ImageView_brandLogo'", ImageView.class);
    target.ImageButton_editBrandLogo = Utils.findRequiredViewAsType(source, R.id.ImageButton_editBrandLogo, "field 'ImageButton_editBrandLogo'", ImageButton.class);
    target.EditText_brandName = Utils.findRequiredViewAsType(source, R.id.EditText_brandName, "field 'EditText_brandName'", EditText.class);
    target.EditText_brandContactNumber = Utils.findRequiredViewAsType(source, R.id.EditText_brandContactNumber, "field 'EditText_brandContactNumber'", EditText.class);
    target.EditText_brandEmailId = Utils.findRequiredViewAsType(source, R.id.EditText_brandEmailId, "field 'EditText_brandEmailId'", EditText.class);
    target.EditText_brandAddress = Utils.findRequiredViewAsType(source, R.id.EditText_brandAddress, "field 'EditText_brandAddress'", EditText.class);
    target.EditText_brandWebsite = Utils.findRequiredViewAsType(source, R.id.EditText_brandWebsite, "field 'EditText_brandWebsite'", EditText.class);
    target.EditText_brandTwitterId = Utils.findRequiredViewAsType(source, R.id.EditText_brandTwitterId, "field 'EditText_brandTwitterId'", EditText.class);
    target.TextView_brandLogoError = Utils.findRequiredViewAsType(source, R.id.TextView_brandLogoError, "field 'TextView_brandLogoError'", TextView.class);
    target.RadioGroup_businessSocialMediaLogo = Utils.findRequiredViewAsType(source, R.id.RadioGroup_businessSocialMediaLogo, "field 'RadioGroup_businessSocialMediaLogo'", RadioGroup.class);
    target.btnSaveBusinessProfile = Utils.findRequiredViewAsType(source, R.id.btnSaveBusinessProfile, "field 'btnSaveBusinessProfile'", FloatingActionButton.class);
    target.TextView_brandingPreviewTitle = Utils.findRequiredViewAsType(source, R.id.TextView_brandingPreviewTitle, "field 'TextView_brandingPreviewTitle'", TextView.class);
    target.TextView_brandingPreviewDescription = Utils.findRequiredViewAsType(source, R.id.TextView_brandingPreviewDescription, "field 'TextView_brandingPreviewDescription'", TextView.class);
    target.LinearLayout_brandingPreviewBackground = Utils.findRequiredViewAsType(source, R.id.LinearLayout_brandingPreviewBackground, "field 'LinearLayout_brandingPreviewBackground'", LinearLayout.class);
    target.RadioGroup_textColor = Utils.findRequiredViewAsType(source, R.id.RadioGroup_textColor, "field 'RadioGroup_textColor'", RadioGroup.class);
    target.RadioButton_textColorOption1 = Utils.findRequiredViewAsType(source, R.id.RadioButton_textColorOption1, "field 'RadioButton_textColorOption1'", RadioButton.class);
    target.RadioButton_textColorOption2 = Utils.findRequiredViewAsType(source, R.id.RadioButton_textColorOption2, "field 'RadioButton_textColorOption2'", RadioButton.class);
    target.RadioButton_textColorOption3 = Utils.findRequiredViewAsType(source, R.id.RadioButton_textColorOption3, "field 'RadioButton_textColorOption3'", RadioButton.class);
    target.LinearLayout_textColorChooserParent = Utils.findRequiredViewAsType(source, R.id.LinearLayout_textColorChooserParent, "field 'LinearLayout_textColorChooserParent'", LinearLayout.class);
    target.ImageButton_selectTextColorBtn = Utils.findRequiredViewAsType(source, R.id.ImageButton_selectTextColorBtn, "field 'ImageButton_selectTextColorBtn'", ImageButton.class);
    target.ImageButton_selectBgColorBtn = Utils.findRequiredViewAsType(source, R.id.ImageButton_selectBgColorBtn, "field 'ImageButton_selectBgColorBtn'", ImageButton.class);
  }

  /**
   * Must run once after binding, once the fragment's view is no longer used; a second call throws.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing, so a repeated
    // unbind throws instead of silently clearing again.
    UpdateBusinessProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every view field of the fragment is null, and any fragment code that
    // touches them will hit a NullPointerException.
    target.ImageView_brandLogo = null;
    target.ImageButton_editBrandLogo = null;
    target.EditText_brandName = null;
    target.EditText_brandContactNumber = null;
    target.EditText_brandEmailId = null;
    target.EditText_brandAddress = null;
    target.EditText_brandWebsite = null;
    target.EditText_brandTwitterId = null;
    target.TextView_brandLogoError = null;
    target.RadioGroup_businessSocialMediaLogo = null;
    target.btnSaveBusinessProfile = null;
    target.TextView_brandingPreviewTitle = null;
    target.TextView_brandingPreviewDescription = null;
    target.LinearLayout_brandingPreviewBackground = null;
    target.RadioGroup_textColor = null;
    target.RadioButton_textColorOption1 = null;
    target.RadioButton_textColorOption2 = null;
    target.RadioButton_textColorOption3 = null;
    target.LinearLayout_textColorChooserParent = null;
    target.ImageButton_selectTextColorBtn = null;
    target.ImageButton_selectBgColorBtn = null;
  }
}
