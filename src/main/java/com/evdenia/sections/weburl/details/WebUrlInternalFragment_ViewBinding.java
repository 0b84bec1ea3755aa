/*
 * Links WebUrlInternalFragment's webview field to the layout. The constructor looks up
 * R.id.webview in the source view as a WebView and fails if it is missing or of another type.
 * unbind nulls the field and detaches the target, so a second unbind throws IllegalStateException.
 */
package com.evdenia.sections.weburl.details;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class WebUrlInternalFragment_ViewBinding implements Unbinder {
  private WebUrlInternalFragment target;

  @UiThread
  public WebUrlInternalFragment_ViewBinding(WebUrlInternalFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebUrlInternalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
