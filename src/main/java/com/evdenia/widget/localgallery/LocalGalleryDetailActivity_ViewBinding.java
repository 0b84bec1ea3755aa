/*
 * Binds the detail activity's toolbar field to its view when constructed, and clears it on unbind.
 * The target is nulled first, so a second unbind throws IllegalStateException.
 */
package com.evdenia.widget.localgallery;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class LocalGalleryDetailActivity_ViewBinding implements Unbinder {
  private LocalGalleryDetailActivity target;

  public LocalGalleryDetailActivity_ViewBinding(LocalGalleryDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks this id or the view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LocalGalleryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
