/*
 * Interface with no methods that exposes a shared DefaultFactory as DEFAULT_INSTANCE.
 */
package com.google.android.ads.support;

public interface NoOpFactory {

    NoOpFactory DEFAULT_INSTANCE = new DefaultFactory();
}
