/*
 * Reads an ev4 from b, combines it with the shared zi3.a value through su4.f, and returns the
 * resulting set.
 */
package com.google.android.tz;

import java.util.Set;

public final class av4 implements jv6 {
	private final su4 a;
	private final wv6 b;
	private final wv6 c;

	public av4(su4 cmp, wv6 evtProvider, wv6 fbProvider) {
		a = cmp;
		b = evtProvider;
		c = fbProvider;
	}

	@Override
	public final Object a() {
		ev4 event = (ev4) b.a();
		de6 shared = zi3.a;
		rv6.b(shared);
		Set firstSet = su4.f(event, shared);
		rv6.b(firstSet);
		return firstSet;
	}
}
