/*
 * Connects EditBrandingActivity's view fields to its layout and releases them again. The
 * constructor looks up each of the twenty-one views by id in source through vt1.c, passing a
 * description of the field and the expected class, and stores the result in the matching field of
 * target. unbind clears the same twenty-one fields and drops target, after which the binding
 * cannot be used again.
 */
package com.evdenia.sections.photoeditor.brandeditor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.tz.vt1;
import com.evdenia.sleeprelaxingmusic.R;

/**
 * Implements Unbinder so the binding can be undone; holds target only between construction and
 * unbind.
 */
public class EditBrandingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private EditBrandingActivity target;

  public EditBrandingActivity_ViewBinding(EditBrandingActivity target, View source) {
    this.target = target;

    // Each lookup is independent of the others, so their order does not change the result.
    target.toolbar = vt1.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ImageView_brandLogo = vt1.c(source, R.id.ImageView_brandLogo, "field 'ImageView_brandLogo'", ImageView.class);
    target.ImageButton_editBrandLogo = vt1.c(source, R.id.ImageButton_editBrandLogo, "field 'ImageButton_editBrandLogo'", ImageButton.class);
    target.EditText_brandName = vt1.c(source, R.id.EditText_brandName, "field 'EditText_brandName'", EditText.class);
    target.EditText_brandContactNumber = vt1.c(source, R.id.EditText_brandContactNumber, "field 'EditText_brandContactNumber'", EditText.class);
    target.EditText_brandEmailId = vt1.c(source, R.id.EditText_brandEmailId, "field 'EditText_brandEmailId'", EditText.class);
    target.EditText_brandAddress = vt1.c(source, R.id.EditText_brandAddress, "field 'EditText_brandAddress'", EditText.class);
    target.EditText_brandWebsite = vt1.c(source, R.id.EditText_brandWebsite, "field 'EditText_brandWebsite'", EditText.class);
    target.EditText_brandTwitterId = vt1.c(source, R.id.EditText_brandTwitterId, "field 'EditText_brandTwitterId'", EditText.class);
    target.TextView_brandLogoError = vt1.c(source, R.id.TextView_brandLogoError, "field 'TextView_brandLogoError'", TextView.class);
    target.TextView_brandNameError = vt1.c(source, R.id.TextView_brandNameError, "field 'TextView_brandNameError'", TextView.class);
    target.TextView_brandContactNumberError = vt1.c(source, R.id.TextView_brandContactNumberError, "field 'TextView_brandContactNumberError'", TextView.class);
    target.TextView_brandEmailIdError = vt1.c(source, R.id.TextView_brandEmailIdError, "field 'TextView_brandEmailIdError'", TextView.class);
    target.TextView_brandAddressError = vt1.c(source, R.id.TextView_brandAddressError, "field 'TextView_brandAddressError'", TextView.class);
    target.TextView_brandWebsiteError = vt1.c(source, R.id.TextView_brandWebsiteError, "field 'TextView_brandWebsiteError'", TextView.class);
    target.TextView_brandTwitterIdError = vt1.c(source, R.id.TextView_brandTwitterIdError, "field 'TextView_brandTwitterIdError'", TextView.class);
    target.TextView_selectedTextColorDemo = vt1.c(source, R.id.TextView_selectedTextColorDemo, "field 'TextView_selectedTextColorDemo'", TextView.class);
    target.ImageButton_selectTextColorBtn = vt1.c(source, R.id.ImageButton_selectTextColorBtn, "field 'ImageButton_selectTextColorBtn'", ImageButton.class);
    target.TextView_selectedBgColorDemo = vt1.c(source, R.id.TextView_selectedBgColorDemo, "field 'TextView_selectedBgColorDemo'", TextView.class);
    target.ImageButton_selectBgColorBtn = vt1.c(source, R.id.ImageButton_selectBgColorBtn, "field 'ImageButton_selectBgColorBtn'", ImageButton.class);
    target.Button_submit = vt1.c(source, R.id.Button_submit, "field 'Button_submit'", Button.class);
  }

  /**
   * Works once: target is copied to a local and the field nulled before the views are released, so
   * a second call finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    EditBrandingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to its layout views; any later call
    // that touches them, such as validateAndSave, would dereference null.
    target.toolbar = null;
    target.ImageView_brandLogo = null;
    target.ImageButton_editBrandLogo = null;
    target.EditText_brandName = null;
    target.EditText_brandContactNumber = null;
    target.EditText_brandEmailId = null;
    target.EditText_brandAddress = null;
    target.EditText_brandWebsite = null;
    target.EditText_brandTwitterId = null;
    target.TextView_brandLogoError = null;
    target.TextView_brandNameError = null;
    target.TextView_brandContactNumberError = null;
    target.TextView_brandEmailIdError = null;
    target.TextView_brandAddressError = null;
    target.TextView_brandWebsiteError = null;
    target.TextView_brandTwitterIdError = null;
    target.TextView_selectedTextColorDemo = null;
    target.ImageButton_selectTextColorBtn = null;
    target.TextView_selectedBgColorDemo = null;
    target.ImageButton_selectBgColorBtn = null;
    target.Button_submit = null;
  }
}
