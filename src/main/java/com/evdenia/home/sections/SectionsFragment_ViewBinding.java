/*
 * Finds the sections list in the fragment's root view and stores it on the fragment; unbind sets
 * that field back to null and may run only once.
 */
package com.evdenia.home.sections;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sleeprelaxingmusic.R;

public class SectionsFragment_ViewBinding implements Unbinder {
  private SectionsFragment target;

  public SectionsFragment_ViewBinding(SectionsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView_sections, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    SectionsFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
