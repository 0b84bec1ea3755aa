/*
 * get resolves the held Lazy, casts the result to ServiceDependency and wraps it in a new
 * InjectedService on every call; create does the same for a dependency that is already resolved.
 */
package com.google.android.ads.support;

public final class ProviderFactory implements DependencyProvider {

  private final Lazy provider;

  public ProviderFactory(Lazy provider) {
    this.provider = provider;
  }

  public static InjectedService create(ServiceDependency dependency) {
    return new InjectedService(dependency);
  }

  @Override
  public final InjectedService get() {
    ServiceDependency dependency = (ServiceDependency)this.provider.get();
    return new InjectedService(dependency);
  }

}
