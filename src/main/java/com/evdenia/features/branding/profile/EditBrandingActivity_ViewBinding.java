/*
 * Connects the activity's toolbar and bottom navigation fields to views found in the given root
 * view, and fails if either view is absent or of the wrong type. unbind clears both fields again
 * so the views can be released.
 */
package com.evdenia.features.branding.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class EditBrandingActivity_ViewBinding implements Unbinder {
  private EditBrandingActivity target;

  public EditBrandingActivity_ViewBinding(EditBrandingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    EditBrandingActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bottomNavigationView = null;
  }
}
