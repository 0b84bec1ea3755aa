/*
 * Binds the pager fragment's four action buttons and its PhotoView from the inflated root view,
 * and nulls all five on unbind. Binding happens in onCreateView after inflation, so the ids must
 * exist in the fragment's layout. Clearing the target reference first means a second unbind throws
 * IllegalStateException.
 */
package com.evdenia.widget.localgallery;

import android.view.View;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class LocalGalleryPagerItemFragment_ViewBinding implements Unbinder {
  private LocalGalleryPagerItemFragment target;

  public LocalGalleryPagerItemFragment_ViewBinding(LocalGalleryPagerItemFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes this lookup fail immediately, not on a
    // later click.
    target.fabShareImage = Utils.findRequiredViewAsType(source, R.id.fabShareImage, "field 'fabShareImage'", FloatingActionButton.class);
    target.fabDeleteImage = Utils.findRequiredViewAsType(source, R.id.fabDeleteImage, "field 'fabDeleteImage'", FloatingActionButton.class);
    target.fabEditImage = Utils.findRequiredViewAsType(source, R.id.fabEditImage, "field 'fabEditImage'", FloatingActionButton.class);
    target.fabOpenInSystemGallery = Utils.findRequiredViewAsType(source, R.id.fabOpenInSystemGallery, "field 'fabOpenInSystemGallery'", FloatingActionButton.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    LocalGalleryPagerItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields lets a repeated unbind be detected by the check above.
    this.target = null;

    target.fabShareImage = null;
    target.fabDeleteImage = null;
    target.fabEditImage = null;
    target.fabOpenInSystemGallery = null;
    target.photoView = null;
  }
}
