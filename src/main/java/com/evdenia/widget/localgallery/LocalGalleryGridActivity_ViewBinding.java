/*
 * Binds the grid activity's recycler view and toolbar fields when constructed, and nulls both on
 * unbind. The target reference is cleared first, so any later unbind throws IllegalStateException
 * instead of silently doing nothing.
 */
package com.evdenia.widget.localgallery;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sleeprelaxingmusic.R;

public class LocalGalleryGridActivity_ViewBinding implements Unbinder {
  private LocalGalleryGridActivity target;

  public LocalGalleryGridActivity_ViewBinding(LocalGalleryGridActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or holds a view of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LocalGalleryGridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes a second unbind detectable.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
