package com.evdenia.features.aboutus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.ads.support.ViewUtils;
import com.evdenia.sleeprelaxingmusic.R;

public class AboutUsAdapter$LinksViewHolder_ViewBinding implements Unbinder {
  private AboutUsAdapter.LinksViewHolder target;

  public AboutUsAdapter$LinksViewHolder_ViewBinding(AboutUsAdapter.LinksViewHolder target,
      View source) {
    this.target = target;

    target.TextView_title = ViewUtils.findRequiredView(source, R.id.TextView_title, "field 'TextView_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutUsAdapter.LinksViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TextView_title = null;
  }
}
