/*
 * Logging sink that reports whether it is enabled, takes a tag and logs events.
 */
package com.google.android.ads.support;

public interface EventSink
{
	boolean isEnabled();

	void setTag(String s);

	void log(LogEvent... logEvent);
}
