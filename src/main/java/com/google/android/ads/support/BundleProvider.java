/*
 * Dependency provider that builds a new BundleData on each get, from the string and config
 * suppliers' values and the settings supplier's get.
 */
package com.google.android.ads.support;

/**
 * Provides a {@link BundleData} built from its dependencies.
 */
public final class BundleProvider implements DependencyProvider {
  private final Lazy stringSupplier;
  private final Lazy settingsSupplier;
  private final Lazy configSupplier;

  public BundleProvider(Lazy stringSupplier, Lazy settingsSupplier, Lazy configSupplier) {
    this.stringSupplier = stringSupplier;
    this.settingsSupplier = settingsSupplier;
    this.configSupplier = configSupplier;
  }

  @Override
  public final Object get() {
    // stringSupplier and configSupplier must also be StringSource and BundleConfigSource, or these
    // casts throw ClassCastException.
    return new BundleData(((StringSource) stringSupplier).getValue(), (BundleSettings) settingsSupplier.get(), ((BundleConfigSource) configSupplier).getValue());
  }
}
