/*
 * Contract for objects that can reload their state when asked.
 */
package com.google.android.ads.support;

public interface Refreshable {
	public void refresh();
}
