/*
 * Session that keeps only the listener it was given; the session access argument is not stored.
 */
package com.google.android.ads.support;

final class SessionHolder implements Session {
	final SessionListener listener;
		
	SessionHolder(SessionListener listener, SessionAccess session) {
		this.listener = listener;
	}	
}
