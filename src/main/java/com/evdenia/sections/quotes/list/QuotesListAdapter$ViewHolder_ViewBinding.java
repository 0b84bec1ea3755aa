/*
 * Fills the six view fields of a QuotesListAdapter row holder from the inflated quotes_list_item
 * view by id, and sets them back to null on unbind. Every lookup is required, so the row layout
 * must contain all six ids with the matching view types.
 */
package com.evdenia.sections.quotes.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class QuotesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuotesListAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if its id is missing or of a different type, so a row
   * cannot bind with some fields unset.
   */
  public QuotesListAdapter$ViewHolder_ViewBinding(QuotesListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.TextView_quote = Utils.findRequiredViewAsType(source, R.id.TextView_quote, "field 'TextView_quote'", TextView.class);
    target.TextView_by = Utils.findRequiredViewAsType(source, R.id.TextView_by, "field 'TextView_by'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.shareBtn, "field 'shareBtn'", ImageView.class);
    target.copyBtn = Utils.findRequiredViewAsType(source, R.id.copyBtn, "field 'copyBtn'", ImageView.class);
    target.addFavBtn = Utils.findRequiredViewAsType(source, R.id.addFavBtn, "field 'addFavBtn'", ImageView.class);
    target.shareAsImageBtn = Utils.findRequiredViewAsType(source, R.id.shareAsImageBtn, "field 'shareAsImageBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuotesListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TextView_quote = null;
    target.TextView_by = null;
    target.shareBtn = null;
    target.copyBtn = null;
    target.addFavBtn = null;
    target.shareAsImageBtn = null;
  }
}
