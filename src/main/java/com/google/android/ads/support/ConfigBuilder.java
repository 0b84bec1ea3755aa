/*
 * Fluent builder contract for a Config: each setter returns a builder so calls can be chained
 * before build.
 */
package com.google.android.ads.support;

public abstract class ConfigBuilder {

    public abstract ConfigBuilder setName(String str);
    public abstract ConfigBuilder setEnabled(boolean z);
    public abstract ConfigBuilder setVisible(boolean z);
    public abstract Config build();
	
}
