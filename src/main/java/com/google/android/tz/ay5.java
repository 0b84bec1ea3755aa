/*
 * Copies input stream c into descriptor g with r80.b when run, then closes both ends. Closing the
 * AutoCloseOutputStream also closes the descriptor. If a step fails, each close is still
 * attempted, and any close failure is passed to zx5.a together with the first error.
 */
package com.google.android.tz;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ay5 implements Runnable {
    public final InputStream c;
    public final ParcelFileDescriptor g;

    public ay5(InputStream input, ParcelFileDescriptor output) {
        this.c = input;
        this.g = output;
    }

    @Override
    public final void run() {
        InputStream input = this.c;
        ParcelFileDescriptor output = this.g;

        try {
            OutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(output);
            try {
                r80.b(input, stream);
            } catch (Throwable copyError) {
                try {
                    stream.close();
                } catch (Throwable closeError) {
                    zx5.a(copyError, closeError);
                }
                // Rethrowing sends the copy failure to the outer catch, which closes the input.
                throw copyError;
            }
            stream.close();
        } catch (Throwable error) {
            // A null input is skipped so the cleanup cannot raise NullPointerException.
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable closeError) {
                    zx5.a(error, closeError);
                }
            }
            // I/O failures end the copy quietly, anything else is rethrown
            try {
                throw error;
            } catch (IOException ignored) {
                return;
            }
        }

        // On success the input is closed here, and a failing close is ignored because the copy has
        // already finished.
        if (input != null) {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
    }
}
