/*
 * Measures how many bytes a writer sends to an OutputStream without keeping them, adding each
 * write's length to a public counter.
 */
package encoding;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {

    // Number of bytes written so far; the data itself is discarded.
    public long write = 0L;

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // Rejects bad ranges before counting; the end >= 0 test catches int overflow, e.g. offset
        // 1 with length Integer.MAX_VALUE wraps end negative and throws.
        if (offset >= 0) {
            int size = bytes.length;
            if (offset <= size && length >= 0) {
                int end = offset + length;
                if (end <= size && end >= 0) {
                    this.write += (long) length;
                    return;
                }
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void write(byte[] bytes) {
        this.write += (long) bytes.length;
    }

    @Override
    public final void write(int i) {
        this.write++;
    }
}
