/*
 * Static forwarders: each method passes its argument straight to a buffer or socket helper and
 * returns that result. All behavior, including the IOException from the socket calls, is the
 * helper's.
 */
package com.google.android.ads.support;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public final class SocketStreamsKt {
  public static final BufferedSource bufferedSource(RawSource rawSource) {
    return OkioBufferHelper.bufferedSource(rawSource);
  }

  public static final BufferedSink bufferedSink(RawSink rawSink) {
    return OkioBufferHelper.bufferedSink(rawSink);
  }

  public static final boolean isAndroidAssertionError(AssertionError assertionError) {
    return OkioSocketHelper.isAndroidAssertionError(assertionError);
  }

  public static final RawSource socketSource(Socket socket) throws IOException {
    return OkioSocketHelper.socketSource(socket);
  }

  public static final RawSink inputStreamSource(InputStream inputStream) {
    return OkioSocketHelper.inputStreamSource(inputStream);
  }

  public static final RawSink socketSourceBuffered(Socket socket) throws IOException {
    return OkioSocketHelper.socketSourceBuffered(socket);
  }

}
