/*
 * Fills the two TextView fields of a WebUrlListCursorAdapter.ViewHolder from its row view by id,
 * R.id.TextView_title and R.id.TextView_detail. Each lookup fails if the view is missing or is not
 * a TextView. unbind nulls both fields and drops the holder, so a second call throws
 * IllegalStateException.
 */
package com.evdenia.sections.weburl.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class WebUrlListCursorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WebUrlListCursorAdapter.ViewHolder target;

  @UiThread
  public WebUrlListCursorAdapter$ViewHolder_ViewBinding(WebUrlListCursorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.TextView_title = Utils.findRequiredViewAsType(source, R.id.TextView_title, "field 'TextView_title'", TextView.class);
    target.TextView_detail = Utils.findRequiredViewAsType(source, R.id.TextView_detail, "field 'TextView_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebUrlListCursorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TextView_title = null;
    target.TextView_detail = null;
  }
}
