/*
 * Binds ChildActivity.toolbar to R.id.toolbar found in the source view, and unbind clears that
 * field again.
 */
package com.evdenia.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class ChildActivity_ViewBinding implements Unbinder {
  private ChildActivity target;

  public ChildActivity_ViewBinding(ChildActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ChildActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the field
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
