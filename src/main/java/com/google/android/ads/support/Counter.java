/*
 * Read-only interface for three integers: size, value and count.
 */
package com.google.android.ads.support;

interface Counter {
	int getSize();

	int getValue();

	int getCount();
}
