/*
 * Dependency provider that builds a new AdEventMonitor on each get call. It uses monitor settings,
 * a listener set, the shared background executor and a scheduled executor. It casts its first two
 * providers to MonitorSettingsFactory and ListenerSetFactory, so they must be those types.
 */
package com.google.android.ads.support;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements DependencyProvider
{
	private final InstanceProvider serviceProvider;
	private final InstanceProvider setProvider;
	private final InstanceProvider unusedProvider;
	private final InstanceProvider executorProvider;

	public SchedulerProvider(InstanceProvider serviceProvider, InstanceProvider setProvider, InstanceProvider unusedProvider, InstanceProvider executorProvider) {
		this.serviceProvider = serviceProvider;
		this.setProvider = setProvider;
		this.unusedProvider = unusedProvider;
		this.executorProvider = executorProvider;
	}

	@Override
	public final Object get() {
		MonitorSettings serviceConfig = ((MonitorSettingsFactory) this.serviceProvider).get();
		Set set = ((ListenerSetFactory) this.setProvider).get();
		TaskExecutor executor = AdExecutors.background;
		ProvisionChecks.requireNonNull(executor);
		// The fourth provider must supply a ScheduledExecutorService, or this cast throws
		// ClassCastException.
		ScheduledExecutorService service = (ScheduledExecutorService) this.executorProvider.get();
		return new AdEventMonitor(serviceConfig, set, executor, service);
	}
}
