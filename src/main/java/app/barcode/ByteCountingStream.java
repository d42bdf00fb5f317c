/*
 * An OutputStream that throws its data away and only totals bytes written in count. Both mode
 * branches add the same amounts, so mode does not change the result.
 */
package app.barcode;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    /**
     * A long, so the total can pass the int range.
     */
    public long count;
    public final int mode;

    public ByteCountingStream(int mode) {
        super();
        this.count = 0;
        this.mode = mode;
    }

    @Override
    public final void write(int value) {
        long step;
        switch(this.mode) {
            case 0: {
                this.count = this.count + 1;
                return;
            }
            default: {
                step = 1;
                this.count += step;
                return;
            }
        }
    }

    @Override
    public final void write(byte[] bytes) {
        switch(this.mode) {
            case 0: {
                this.count += bytes.length;
                return;
            }
            default: {
                this.count += bytes.length;
                return;
            }
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        switch(this.mode) {
            case 0: {
                // Bounds rules of OutputStream.write; the end >= 0 test catches an int overflow,
                // e.g. offset 1 and length Integer.MAX_VALUE sum to a negative end and are
                // rejected.
                if(offset >= 0 && offset <= bytes.length && length >= 0) {
                    int end = offset + length;
                    if(end <= bytes.length && end >= 0) {
                        this.count = this.count + length;
                        return;
                    }
                }

                throw new IndexOutOfBoundsException();
            }
            default: {
                if(offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
                    throw new IndexOutOfBoundsException();
                }

                // Only length is added; the byte contents are never read.
                this.count += length;
            }
        }
    }
}
