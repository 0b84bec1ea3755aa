/*
 * Interface that adds no members of its own to ConfigBase.
 */
package com.google.android.ads.support;

public interface ContentConfig extends ConfigBase {}
