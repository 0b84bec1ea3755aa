/*
 * Dependency provider that wraps the set from a ListenerSetFactory in a new SetHolder on every
 * get.
 */
package com.google.android.ads.support;

import java.util.Set;

public final class SetProvider implements DependencyProvider
{
	private final InstanceProvider provider;

	public SetProvider(InstanceProvider provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		Set set = ((ListenerSetFactory) this.provider).get();
		return new SetHolder(set);
	}
}
