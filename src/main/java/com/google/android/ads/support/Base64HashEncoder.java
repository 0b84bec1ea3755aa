/*
 * Bytes written to base64Stream are encoded as URL-safe, unwrapped Base64 into an in-memory
 * buffer; toString closes the encoder, returns the buffer's text (or an empty string if that
 * fails), then nulls both fields, so each instance yields its text once.
 */
package com.google.android.ads.support;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class Base64HashEncoder {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream(4096);
    Base64OutputStream base64Stream = new Base64OutputStream(this.buffer, Base64.NO_WRAP | Base64.URL_SAFE);

    public Base64HashEncoder() {}

    @Override
    public final String toString() {
        String result;
        try {
            // Closing the encoder first flushes its last partial group into the buffer; a failure
            // here is only logged and the buffer is still read.
            this.base64Stream.close();
        } catch (IOException e) {
            Logger.e("HashManager: Unable to convert to Base64.", e);
        }

        try {
            this.buffer.close();
            result = this.buffer.toString();
        } catch (IOException e2) {
            Logger.e("HashManager: Unable to convert to Base64.", e2);
            result = "";
        } finally {
            this.buffer = null;
            this.base64Stream = null;
        }

        return result;
    }
}
