package com.google.android.ads.support;

/**
 * Provides a {@link SchedulerImpl} backed by the shared thread factory.
 */
public final class SchedulerFactory implements DependencyProvider {
  
  private final Lazy contextProvider;

  public SchedulerFactory(Lazy contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    ThreadFactory threadFactory = Dispatchers.THREAD_FACTORY;
    // This fails fast if the shared factory was never set up, which the context supplier cannot do
    // because it is never read.
    Preconditions.checkNotNull(threadFactory);
    return new SchedulerImpl(threadFactory);
  }
}
