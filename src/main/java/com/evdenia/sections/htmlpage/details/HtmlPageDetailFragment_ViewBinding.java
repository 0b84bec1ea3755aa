/*
 * Binds the fragment's webview field to the WebView with id webview inside the inflated layout,
 * and clears it again on unbind.
 */
package com.evdenia.sections.htmlpage.details;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class HtmlPageDetailFragment_ViewBinding implements Unbinder {
  private HtmlPageDetailFragment fragment;

  public HtmlPageDetailFragment_ViewBinding(HtmlPageDetailFragment fragment, View source) {
    this.fragment = fragment;
    fragment.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  public void unbind() {
    HtmlPageDetailFragment fragment = this.fragment;
    // The fragment reference is nulled on the first unbind, so a second call throws.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared."); 
    this.fragment = null;
    fragment.webview = null;
  }
}
