/*
 * Binds the title text and logo image of a favourites row holder to views in the row layout, and
 * clears them again on unbind. The constructor looks up each view by id and casts it, and unbind
 * may run only once, after which both holder fields are null.
 */
package com.evdenia.features.favourites;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class FavouritesAdapter$QuotesViewHolder_ViewBinding implements Unbinder {
  private FavouritesAdapter.QuotesViewHolder target;

  public FavouritesAdapter$QuotesViewHolder_ViewBinding(FavouritesAdapter.QuotesViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the view is absent or of the wrong
    // type.
    target.TextView_title = Utils.findRequiredViewAsType(source, R.id.TextView_title, "field 'TextView_title'", TextView.class);
    target.ImageView_logo = Utils.findRequiredViewAsType(source, R.id.ImageView_logo, "field 'ImageView_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavouritesAdapter.QuotesViewHolder target = this.target;
    // A second unbind call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TextView_title = null;
    target.ImageView_logo = null;
  }
}
