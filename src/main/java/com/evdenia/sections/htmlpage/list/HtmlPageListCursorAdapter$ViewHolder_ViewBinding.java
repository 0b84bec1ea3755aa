/*
 * Fills a row holder's title and detail TextView fields from the row view by id when constructed,
 * so binding can set text without further lookups. unbind nulls both fields and the stored holder
 * reference. Because it checks that reference first, a second unbind throws IllegalStateException.
 */
package com.evdenia.sections.htmlpage.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class HtmlPageListCursorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HtmlPageListCursorAdapter.ViewHolder viewHolder;

  public HtmlPageListCursorAdapter$ViewHolder_ViewBinding(HtmlPageListCursorAdapter.ViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    viewHolder.TextView_title = Utils.findRequiredViewAsType(source, R.id.TextView_title, "field 'TextView_title'", TextView.class);
    viewHolder.TextView_detail = Utils.findRequiredViewAsType(source, R.id.TextView_detail, "field 'TextView_detail'", TextView.class);
  }

  public void unbind() {
    HtmlPageListCursorAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) throw new IllegalStateException("Bindings already cleared."); 
    this.viewHolder = null;
    viewHolder.TextView_title = null;
    viewHolder.TextView_detail = null;
  }
}
