/*
 * Attaches the fragment's required SuperRecyclerView from the inflated layout by the
 * RecyclerView_quotes id, and detaches it again in unbind. The target is cleared before the field,
 * so a second unbind throws IllegalStateException instead of touching a fragment it no longer
 * holds.
 */
package com.evdenia.sections.stories.list;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sleeprelaxingmusic.R;

public class StoriesListFragment_ViewBinding implements Unbinder {
  private StoriesListFragment target;

  public StoriesListFragment_ViewBinding(StoriesListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView_quotes, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    StoriesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
