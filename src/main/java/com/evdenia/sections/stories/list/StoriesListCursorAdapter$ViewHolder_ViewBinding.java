/*
 * Fills a list row holder's title text and logo image fields from its item view, and clears them
 * again on unbind. Both views are required, so the constructor throws if either id is missing or
 * has another type. The target reference is dropped before the fields are nulled, so a second
 * unbind throws IllegalStateException.
 */
package com.evdenia.sections.stories.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class StoriesListCursorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoriesListCursorAdapter.ViewHolder target;

  public StoriesListCursorAdapter$ViewHolder_ViewBinding(StoriesListCursorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.TextView_title = Utils.findRequiredViewAsType(source, R.id.TextView_title, "field 'TextView_title'", TextView.class);
    target.ImageView_logo = Utils.findRequiredViewAsType(source, R.id.ImageView_logo, "field 'ImageView_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoriesListCursorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TextView_title = null;
    target.ImageView_logo = null;
  }
}
