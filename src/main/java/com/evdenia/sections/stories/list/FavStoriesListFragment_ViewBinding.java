/*
 * Binds and releases the favourites fragment's list view. The constructor finds the required
 * RecyclerView_quotes view in the inflated layout as a SuperRecyclerView, and unbind sets the
 * field back to null. unbind works once; a second call throws because the target was already
 * cleared.
 */
package com.evdenia.sections.stories.list;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sleeprelaxingmusic.R;

public class FavStoriesListFragment_ViewBinding implements Unbinder {
  private FavStoriesListFragment target;

  public FavStoriesListFragment_ViewBinding(FavStoriesListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView_quotes, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    FavStoriesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
