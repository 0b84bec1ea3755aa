/*
 * Contract for a web-view-backed ad surface that merges many role interfaces into one type, so a
 * single object can be passed wherever any of those roles is expected. Beside ad state such as the
 * overlay, listeners, request info and visibility flags, it redeclares View and WebView methods
 * like measure, getWidth, loadUrl, goBack and onPause with matching signatures. Callers can
 * therefore size, load and navigate the surface through this interface alone, and a WebView
 * subclass can satisfy those methods with the ones it inherits.
 */
package com.google.android.ads.support;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface AdWebView extends AdSurface, AdContainer, AdLifecycle, AdViewSettings,
    AdInfoProvider, AdClientListener, AdViewBase, ConsentListener,
    AdEventSink, LifecycleListener, AdOverlayListener,
    AdRenderListener, AdMediaListener, AdStateBridge {
  /**
   * Parameter order and types differ from the platform's addJavascriptInterface(Object, String),
   * so this is a separate overload that an implementation must define itself.
   */
  void addJavascriptInterface(String str, JsInterface inter);

  @Override
  View getAdView();

  Context getAppContext();

  @Override
  void setAdEventListener(AdEventListener listener);

  void setAdMetadata(AdRequestInfo request);

  void cleanup();

  void resetWebView();

  @Override
  AdClient getAdClient();

  com.google.android.gms.ads.internal.overlay.g getAdOverlayLayout();

  AdRequestInfo getAdRequestInfo();

  WebViewClient getWebViewClient();

  void destroy();

  @Override
  AdFormatInfo getAdFormatInfo();

  boolean isAdReady();

  @Override
  ClientConfig getAdRequestConfig();

  @Override
  AdEventListener getAdEventListener();

  boolean isOverlayShowing();

  AdSignals getAdSignals();

  void setAdOverlay(com.google.android.gms.ads.internal.overlay.g overlay);

  void pauseWebView();

  void resumeWebView();

  void setAdContext(Context context);

  void setAdLayoutMode(int layoutMode);

  void setAdLayoutState(int state);

  @Override
  SignalProvider getSignals();

  void setAdLoaderListener(AdLoaderListener listener);

  void setAdVisibilityFlag(boolean visible);

  void setAdWebViewClient(AdStateListener stateListener);

  @Override
  Activity getActivity();

  @Override
  void setBackgroundColor(int color);

  boolean isAdVisible();

  void setCloseButtonVisible(boolean visible);

  boolean isInFullscreen();

  void injectScript(String js, ScriptCallback callback);

  @Override
  Context getContext();

  void getLocationOnScreen(int[] array);

  void setOnClickListener(android.view.View.OnClickListener listener);

  void setOnTouchListener(android.view.View.OnTouchListener listener);

  @Override
  void registerEventHandler(String eventName, EventHandler handler);

  void registerJsBridge(String bridgeName, JsInterface jsInterface);

  void setOverlayListener(com.google.android.gms.ads.internal.overlay.g overlayListener);

  @Override
  AdLoaderListener getAdLoaderListener();

  void setAdTracker(AdTracker tracker);

  void setOverlayEnabled(boolean enabled);

  WebView getWebView();

  com.google.android.gms.ads.internal.overlay.g getAdOverlay();

  void setWebViewClient(WebViewClient client);

  void setWebChromeClient(WebChromeClient client);

  void measure(int widthSpec, int heightSpec);

  int getHeight();

  int getMeasuredHeight();

  int getWidth();

  int getMeasuredWidth();

  ViewParent getParent();

  void startAds();

  boolean handleBackNavigation(boolean backPressed, int type);

  void loadData(String data, String mimeType, String encoding);

  /**
   * Same parameter list as WebView.loadDataWithBaseURL, so a WebView subclass satisfies it without
   * extra code.
   */
  void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String siteUrl);

  void loadFormattedJs(String js, String apiKey, String vast);

  void loadUrl(String url);

  boolean canGoBack();

  void goBack();

  /**
   * onPause and onResume carry WebView's names and signatures, so they are distinct from
   * pauseWebView and resumeWebView declared above and may be satisfied separately.
   */
  void onPause();

  void onResume();

  AdStateListener getAdStateListener();

  void setAutoPlay(boolean autoPlay);

  AdRenderer getAdRenderer();

  String getAdUrl();

  void setAdSize(ResultCallback2 callback);

  ResultCallback2 getAdSizeInfo();

  void setAdSizeConfig(ClientConfig config, AdInfo info);

  void setMeasureEnabled(boolean enabled);

  ViewGroup.LayoutParams getLayoutParams();

  @Override
  AdInfo getAdInfo();

  @Override
  MediaInfo getMediaInfo();

  void setMuted(boolean muted);

  boolean isLoaded();

  void notifyAdShown();

  void showAdContent();

  void hideAdContent();

  boolean isAdLoaded();
}
