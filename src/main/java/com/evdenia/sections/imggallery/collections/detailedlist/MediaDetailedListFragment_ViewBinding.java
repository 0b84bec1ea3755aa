/*
 * Attaches the SuperRecyclerView with id recyclerView to MediaDetailedListFragment and sets the
 * field back to null on unbind. A missing or mistyped view fails in the constructor with a message
 * naming the field, and a second unbind throws.
 */
package com.evdenia.sections.imggallery.collections.detailedlist;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sleeprelaxingmusic.R;

public class MediaDetailedListFragment_ViewBinding implements Unbinder {
  private MediaDetailedListFragment target;

  public MediaDetailedListFragment_ViewBinding(MediaDetailedListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    MediaDetailedListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
