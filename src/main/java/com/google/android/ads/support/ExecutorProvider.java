/*
 * Dependency provider that builds a new ExecutorService on each get call from a lazily fetched
 * ConfigProvider, the RuntimeConfig of the second dependency, a ScheduledExecutorService and the
 * shared Dispatchers.background executor.
 */
package com.google.android.ads.support;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements DependencyProvider {
    private final Lazy configProvider;

    private final Lazy clientProvider;
    private final Lazy executorProvider;
    private final Lazy schedulerProvider;

    public ExecutorProvider(Lazy paramLazy1, Lazy paramLazy2, Lazy paramLazy3, Lazy paramLazy4) {
        this.configProvider = paramLazy1;
        this.clientProvider = paramLazy2;
        this.executorProvider = paramLazy3;
        this.schedulerProvider = paramLazy4;
    }

    @Override
    public final Object get() {
        ConfigProvider config = (ConfigProvider) this.configProvider.get();
        // The second Lazy is cast to ConfigHolder itself rather than unwrapped with get, so the
        // object passed in must implement ConfigHolder or this line throws ClassCastException.
        RuntimeConfig runtimeConfig = ((ConfigHolder) this.clientProvider).getConfig();
        ScheduledExecutorService service = (ScheduledExecutorService) this.executorProvider.get();
        BackgroundExecutor executor = Dispatchers.background;
        Checks.checkNotNull(executor);
        return new ExecutorService(config, runtimeConfig, service, executor);
    }
}
