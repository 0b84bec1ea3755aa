/*
 * Looks up the quotes recycler view by id and assigns it to FavQuotesListFragment, and clears it
 * on unbind.
 */
package com.evdenia.sections.quotes.list;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sleeprelaxingmusic.R;

public class FavQuotesListFragment_ViewBinding implements Unbinder {
  private FavQuotesListFragment target;

  public FavQuotesListFragment_ViewBinding(FavQuotesListFragment target, View source) {
    this.target = target;

    // Throws if RecyclerView_quotes is missing from the layout or is not a SuperRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView_quotes, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    FavQuotesListFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
