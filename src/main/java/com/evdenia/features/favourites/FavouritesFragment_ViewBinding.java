/*
 * Looks up the favourites list view by id in the fragment's root view, stores it on the fragment,
 * and clears it again on unbind. Unbind may run only once.
 */
package com.evdenia.features.favourites;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sleeprelaxingmusic.R;

public class FavouritesFragment_ViewBinding implements Unbinder {
  private FavouritesFragment target;

  public FavouritesFragment_ViewBinding(FavouritesFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or the view is not a
    // SuperRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView_favourites, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    FavouritesFragment target = this.target;
    // A second unbind throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
