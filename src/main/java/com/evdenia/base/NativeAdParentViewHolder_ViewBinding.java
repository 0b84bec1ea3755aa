/*
 * Binds NativeAdParentViewHolder.adParentLL to the LinearLayout with id
 * R.id.LinearLayout_adViewContainer in source. findRequiredViewAsType throws if that view is
 * missing or of another type.
 */
package com.evdenia.base;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class NativeAdParentViewHolder_ViewBinding implements Unbinder {
  private NativeAdParentViewHolder target;

  public NativeAdParentViewHolder_ViewBinding(NativeAdParentViewHolder target, View source) {
    this.target = target;

    target.adParentLL = Utils.findRequiredViewAsType(source, R.id.LinearLayout_adViewContainer, "field 'adParentLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NativeAdParentViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adParentLL = null;
  }
}
