/*
 * Fills the logo, title and parent layout fields of a ListMenuAdapter.MenuViewHolder from its item
 * view, and clears them on unbind. ButterKnife.bind in the holder's constructor runs it.
 */
package com.evdenia.home.landing.verticalmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class ListMenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  private ListMenuAdapter.MenuViewHolder target;

  public ListMenuAdapter$MenuViewHolder_ViewBinding(ListMenuAdapter.MenuViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so the menus_list_item layout must contain all three ids with these
    // view types.
    target.ImageView_logo = Utils.findRequiredViewAsType(source, R.id.ImageView_logo, "field 'ImageView_logo'", ImageView.class);
    target.TextView_title = Utils.findRequiredViewAsType(source, R.id.TextView_title, "field 'TextView_title'", TextView.class);
    target.LinearLayout_parent = Utils.findRequiredViewAsType(source, R.id.LinearLayout_parent, "field 'LinearLayout_parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListMenuAdapter.MenuViewHolder target = this.target;
    // The target is cleared before its fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImageView_logo = null;
    target.TextView_title = null;
    target.LinearLayout_parent = null;
  }
}
