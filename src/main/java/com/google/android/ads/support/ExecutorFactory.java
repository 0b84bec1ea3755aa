/*
 * Dependency provider whose get assembles a new ExecutorImpl on each call. The name comes from the
 * string supplier's value, and the handle and scheduled service come from their suppliers. The
 * config is a fresh default ExecutorConfig, and the thread factory is the shared
 * Dispatchers.THREAD_FACTORY.
 */
package com.google.android.ads.support;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Provides an {@link ExecutorImpl} built from its dependencies.
 */
public final class ExecutorFactory implements DependencyProvider {
  private final Lazy stringSupplier;
  private final Lazy configSupplier;
  private final Lazy handleSupplier;
  private final Lazy serviceSupplier;
  private final Lazy threadFactorySupplier;

  public ExecutorFactory(Lazy stringSupplier, Lazy configSupplier, Lazy handleSupplier, Lazy serviceSupplier, Lazy threadFactorySupplier) {
    this.stringSupplier = stringSupplier;
    this.configSupplier = configSupplier;
    this.handleSupplier = handleSupplier;
    this.serviceSupplier = serviceSupplier;
    this.threadFactorySupplier = threadFactorySupplier;
  }

  @Override
  public final Object get() {
    // stringSupplier must also be a StringHolder, or this cast throws ClassCastException.
    String name = ((StringHolder) stringSupplier).getValue();
    ExecutorConfig config = new ExecutorConfig();
    SchedulerHandle handle = (SchedulerHandle) handleSupplier.get();
    ScheduledExecutorService executorService = (ScheduledExecutorService) serviceSupplier.get();
    ThreadFactory threadFactory = Dispatchers.THREAD_FACTORY;
    // Fails here if the shared factory is null, before any executor is built.
    Preconditions.checkNotNull(threadFactory);
    return create(name, config, handle, executorService, threadFactory);
  }

  /**
   * Create an {@link ExecutorImpl} using the supplied settings.
   */
  public static ExecutorImpl create(String name, ExecutorConfig config,
                                     SchedulerHandle handle, ScheduledExecutorService service, ThreadFactory threadFactory) {

    // The last constructor argument is always passed as null.
    return new ExecutorImpl(name, config, handle,
        service, threadFactory, null);
  }
}
