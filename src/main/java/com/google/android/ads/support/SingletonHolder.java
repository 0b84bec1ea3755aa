/*
 * Holds one ReaderState shared by all callers; the JVM creates it when this class is first
 * initialized.
 */
package com.google.android.ads.support;

final class SingletonHolder {
	private static final ReaderState instance = new ReaderState();
	
	static ReaderState getInstance() {
		return SingletonHolder.instance;
	}
	
}
