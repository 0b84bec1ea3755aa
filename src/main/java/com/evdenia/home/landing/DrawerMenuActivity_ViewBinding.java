/*
 * Links DrawerMenuActivity's three bound fields to their views inside a source view, and sets them
 * back to null on unbind.
 */
package com.evdenia.home.landing;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class DrawerMenuActivity_ViewBinding implements Unbinder {
  private DrawerMenuActivity target;

  /**
   * Each lookup is required: a missing view or a view of the wrong type fails here, and the
   * message names the field.
   */
  public DrawerMenuActivity_ViewBinding(DrawerMenuActivity target, View source) {
    this.target = target;

    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DrawerMenuActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.drawer = null;
    target.toolbar = null;
  }
}
