/*
 * Applies a pause-and-clean-up sequence to an AdWebView. apply ignores its argument and calls
 * pauseWebView only when options.shouldPause is set. It then always calls cleanup and onPause, in
 * that order, and returns the PendingResult's result.
 */
package com.google.android.ads.support;

public final class ResultTransform implements FragmentPauseAction2 {
  public final TransformHandler handler;
  public final AdWebView fragment;
  public final ClientConfig options;
  public final PendingResult resultHolder;

  public ResultTransform(TransformHandler handler, AdWebView fragment, ClientConfig options, PendingResult resultHolder) {
    this.handler = handler;
    this.fragment = fragment;
    this.options = options;
    this.resultHolder = resultHolder;
  }

  @Override
  public final Object apply(Object obj) {
      AdWebView bf = fragment;
      ClientConfig bo = options;
      PendingResult result = resultHolder;
      if (bo.shouldPause) bf.pauseWebView();

      bf.cleanup();
      bf.onPause();
      return result.getResult();
  }
}
