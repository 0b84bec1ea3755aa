/*
 * Attaches the SuperRecyclerView with id recyclerView to FavMediaGridFragment and sets that field
 * back to null on unbind. The constructor fails with a message naming the field if the view is
 * missing, and a second unbind throws.
 */
package com.evdenia.sections.imggallery.collections.grid;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sleeprelaxingmusic.R;

public class FavMediaGridFragment_ViewBinding implements Unbinder {
  private FavMediaGridFragment target;

  public FavMediaGridFragment_ViewBinding(FavMediaGridFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    FavMediaGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
