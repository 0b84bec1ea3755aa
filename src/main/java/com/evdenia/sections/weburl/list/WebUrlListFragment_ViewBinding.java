/*
 * Links WebUrlListFragment's recyclerView field to the layout. The constructor finds
 * R.id.RecyclerView_quotes as a SuperRecyclerView and fails if it is missing or of another type.
 * unbind nulls the field and forgets the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.evdenia.sections.weburl.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sleeprelaxingmusic.R;

public class WebUrlListFragment_ViewBinding implements Unbinder {
  private WebUrlListFragment target;

  @UiThread
  public WebUrlListFragment_ViewBinding(WebUrlListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView_quotes, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebUrlListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
