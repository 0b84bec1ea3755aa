/*
 * Binding that ButterKnife uses for TransparentToolbarChildActivity. The constructor finds the
 * toolbar in the source view and assigns it to the activity's field, and unbind clears that field
 * once.
 */
package com.evdenia.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class TransparentToolbarChildActivity_ViewBinding implements Unbinder {
  private TransparentToolbarChildActivity target;

  public TransparentToolbarChildActivity_ViewBinding(TransparentToolbarChildActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if the view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TransparentToolbarChildActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
