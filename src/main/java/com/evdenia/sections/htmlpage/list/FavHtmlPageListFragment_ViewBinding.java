/*
 * Connects the favourites fragment's recyclerView field to the RecyclerView_quotes view of its
 * inflated layout when constructed; unbind drops both the fragment reference and that field, so a
 * second unbind throws IllegalStateException.
 */
package com.evdenia.sections.htmlpage.list;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sleeprelaxingmusic.R;

public class FavHtmlPageListFragment_ViewBinding implements Unbinder {
  private FavHtmlPageListFragment fragment;

  public FavHtmlPageListFragment_ViewBinding(FavHtmlPageListFragment fragment, View source) {
    this.fragment = fragment;
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView_quotes, "field 'recyclerView'", SuperRecyclerView.class);
  }

  public void unbind() {
    FavHtmlPageListFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared."); 
    this.fragment = null;
    fragment.recyclerView = null;
  }
}
