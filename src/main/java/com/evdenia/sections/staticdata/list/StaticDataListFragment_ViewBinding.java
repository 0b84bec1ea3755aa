/*
 * Connects the list fragment to its layout: the constructor finds the RecyclerView_quotes view and
 * stores it in the fragment's recyclerView field, and unbind clears that field.
 */
package com.evdenia.sections.staticdata.list;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sleeprelaxingmusic.R;

public class StaticDataListFragment_ViewBinding implements Unbinder {
  private StaticDataListFragment target;

  public StaticDataListFragment_ViewBinding(StaticDataListFragment target, View source) {
    this.target = target;

    // Fails if no view with this id exists or if it is not a SuperRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView_quotes, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    StaticDataListFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
