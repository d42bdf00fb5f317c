// Stand-in for the shaded Guava UnmodifiableIterator of the ML Kit copy: an iterator that cannot remove.
package app.barcode;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
