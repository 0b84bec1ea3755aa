/*
 * Keeps g as the count of bytes handed out so far and uses it to splice output. Positions 0 and 1
 * come from the wrapped stream, positions 2 to j-1 come from table h, and position j is the
 * orientation byte c. Everything after that comes from the wrapped stream again. mark and reset
 * are refused because g is never rolled back.
 */
package com.google.android.tz;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Inserts an EXIF segment carrying the given orientation right after the first two bytes of the stream.
public final class ax extends FilterInputStream {
    private static final byte[] h = new byte[]{-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    private static final int i;
    private static final int j;
    private final byte c;
    private int g;

    public ax(InputStream in, int orientation) {
        super(in);
        // Orientations from -1 to 8 are accepted; 9 or -2 throws IllegalArgumentException.
        if (orientation >= -1 && orientation <= 8) {
            this.c = (byte)orientation;
        } else {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
    }

    @Override
    public void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        int result;
        if (this.g >= 2 && this.g <= j) {
            // Masking with 255 returns table bytes as 0 to 255, so a negative stored byte is not
            // mistaken for the -1 end-of-stream value.
            result = this.g == j ? this.c : h[this.g - 2] & 255;
        } else {
            result = super.read();
        }

        if (result != -1) {
            ++this.g;
        }

        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int numBytesRead;
        if (this.g > j) {
            numBytesRead = super.read(buffer, offset, count);
        } else if (this.g == j) {
            buffer[offset] = this.c;
            numBytesRead = 1;
        } else if (this.g < 2) {
            // Before the splice point the request is cut to 2 - g bytes, so a read starting at 0
            // cannot pull wrapped bytes past position 1.
            numBytesRead = super.read(buffer, offset, 2 - this.g);
        } else {
            // Copies only up to the byte before c: from g = 2 with count 100 it copies i bytes, g
            // becomes j, and the next read yields c.
            numBytesRead = Math.min(j - this.g, count);
            System.arraycopy(h, this.g - 2, buffer, offset, numBytesRead);
        }

        if (numBytesRead > 0) {
            this.g += numBytesRead;
        }

        return numBytesRead;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long toSkip = super.skip(byteCount);
        if (toSkip > 0L) {
            this.g = (int)((long)this.g + toSkip);
        }

        return toSkip;
    }

    static {
        // j is the position of the orientation byte, just past the i table bytes that start at
        // position 2.
        i = h.length;
        j = 2 + i;
    }
}
