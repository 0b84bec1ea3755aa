/*
 * Data encoder for resource holders that also reports which Glide EncodeStrategy to use for given
 * options.
 */
package com.google.android.ads.support;

import com.bumptech.glide.load.EncodeStrategy;

public interface EncodeStrategyFactory<T> extends DataEncoder<ResourceHolder<T> > {
    public EncodeStrategy getEncodeStrategy(EncodeOptions options);	
}
