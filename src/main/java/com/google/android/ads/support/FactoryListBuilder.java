/*
 * Collects key-to-Lazy entries in the inherited map through chained addFactory calls, and build
 * then hands that map to a new ProviderMapFactory.
 */
package com.google.android.ads.support;

public final class FactoryListBuilder extends MapFactoryBuilder {

  FactoryListBuilder(int size, BuilderAccess access) {
    super(size);
  }

  public final FactoryListBuilder addFactory(Object key, Lazy provider) {
    super.put(key, provider);
    return this;
  }

  public final ProviderMapFactory build() {
    return new ProviderMapFactory(super.map, null);
  }

}
