/*
 * Binds and unbinds the title text and logo image of one section list row: the constructor finds
 * both views in the row and stores them on the holder, and unbind sets them back to null.
 */
package com.evdenia.home.sections;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class SectionsAdapter$QuotesViewHolder_ViewBinding implements Unbinder {
  private SectionsAdapter.QuotesViewHolder target;

  public SectionsAdapter$QuotesViewHolder_ViewBinding(SectionsAdapter.QuotesViewHolder target,
      View source) {
    this.target = target;

    target.TextView_title = Utils.findRequiredViewAsType(source, R.id.TextView_title, "field 'TextView_title'", TextView.class);
    target.ImageView_logo = Utils.findRequiredViewAsType(source, R.id.ImageView_logo, "field 'ImageView_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SectionsAdapter.QuotesViewHolder target = this.target;
    // This check makes a second unbind fail, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TextView_title = null;
    target.ImageView_logo = null;
  }
}
