/*
 * Wraps a Stream, forwarding release and get unchanged. The delay passed in is exposed only
 * through the static getDelayMillis accessor.
 */
package com.google.android.ads.support;

public final class DelegatingStreamWrapper implements Stream {
    private final long delayMillis;

    private final Stream delegate;

    public DelegatingStreamWrapper(long paramLong, Stream paramStream) {
        this.delayMillis = paramLong;
        this.delegate = paramStream;
    }

    static long getDelayMillis(DelegatingStreamWrapper paramDelegatingStreamWrapper) {
        return paramDelegatingStreamWrapper.delayMillis;
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final StreamResult get(int paramInt1, int paramInt2) {
        return this.delegate.get(paramInt1, paramInt2);
    }

    @Override
    public final void register(StreamListener paramStreamListener) {
        // Each register call wraps the caller's listener in a new StreamListenerWrapper bound to
        // this wrapper, so the delegate receives the wrapper rather than the original listener.
        this.delegate.register(new StreamListenerWrapper(this, paramStreamListener));
    }
}
