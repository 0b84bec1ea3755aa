/*
 * Connects a MediaDetailedListAdapter.ViewHolder to its layout views and later detaches them. The
 * constructor finds the banner image and its parent container in the given view and stores them on
 * the holder. unbind clears both fields and may run only once.
 */
package com.evdenia.sections.imggallery.collections.detailedlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class MediaDetailedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MediaDetailedListAdapter.ViewHolder target;

  public MediaDetailedListAdapter$ViewHolder_ViewBinding(MediaDetailedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has another type, so a row layout missing either view breaks as soon as the holder is
    // created.
    target.ImageView_banner = Utils.findRequiredViewAsType(source, R.id.ImageView_banner, "field 'ImageView_banner'", ImageView.class);
    target.bannerParent = Utils.findRequiredViewAsType(source, R.id.bannerParent, "field 'bannerParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MediaDetailedListAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImageView_banner = null;
    target.bannerParent = null;
  }
}
