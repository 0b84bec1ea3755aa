/*
 * Binds and unbinds the list view of QuotesListFragment. The constructor finds the required
 * SuperRecyclerView by id in the inflated view and stores it in the fragment's field. unbind()
 * clears both that field and the stored target, so a second unbind() throws IllegalStateException.
 */
package com.evdenia.sections.quotes.list;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sleeprelaxingmusic.R;

public class QuotesListFragment_ViewBinding implements Unbinder {
  private QuotesListFragment target;

  public QuotesListFragment_ViewBinding(QuotesListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView_quotes, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    QuotesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
