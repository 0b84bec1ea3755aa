/*
 * Looks up the two views of QuotesDetailFragment by id in the inflated layout and assigns them to
 * its fields. unbind clears those fields again.
 */
package com.evdenia.sections.quotes.details;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class QuotesDetailFragment_ViewBinding implements Unbinder {
  private QuotesDetailFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or has the wrong view type.
   */
  public QuotesDetailFragment_ViewBinding(QuotesDetailFragment target, View source) {
    this.target = target;

    target.TextView_quote = Utils.findRequiredViewAsType(source, R.id.TextView_quote, "field 'TextView_quote'", TextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuotesDetailFragment target = this.target;
    // Unbinding is allowed only once; a second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TextView_quote = null;
    target.swipeContainer = null;
  }
}
