/*
 * Creates a CancellationException with the given message and records the given throwable as its
 * cause.
 */
package com.google.android.tz;

import java.util.concurrent.CancellationException;

public final class aw {

	public static final CancellationException a(String msg, Throwable cause) {
		CancellationException exception = new CancellationException(msg);
		exception.initCause(cause);
		return exception;
	}
}
