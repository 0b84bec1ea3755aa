/*
 * Function-style action that pauses an AdWebView and then returns the result provider's current
 * result.
 */
package com.google.android.ads.support;

public final class FragmentPauseAction implements FragmentPauseAction2 {
	public final AdTaskManager manager;
	public final AdWebView fragment;
	public final ClientConfig settings;
	public final ResultSource resultProvider;

	public FragmentPauseAction(AdTaskManager manager, AdWebView fragment, ClientConfig settings, ResultSource resultProvider) {
		this.manager = manager;
		this.fragment = fragment;
		this.settings = settings;
		this.resultProvider = resultProvider;
	}

	@Override
	public final Object apply(Object obj) {
		AdWebView fragment = this.fragment;
		ClientConfig settings = this.settings;
		ResultSource resultProvider = this.resultProvider;
		// preparePause runs only when the settings require it, and always before beforePause and
		// onPause.
		if (settings.pauseRequired) {
			fragment.preparePause();
		}
		fragment.beforePause();
		fragment.onPause();
		return resultProvider.getResult();
	}
}
