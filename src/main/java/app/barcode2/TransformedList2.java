/*
 * Sequential list that exposes delegate through TransformedListIterator wrappers built with
 * function, while size and clear act on delegate directly.
 */
package app.barcode2;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList2 extends AbstractSequentialList implements Serializable {
    public final List delegate;
    public final ValueTransformer function;

    public TransformedList2(final List delegate, final ValueTransformer function) {
        super();
        // Forces a NullPointerException at construction for a null delegate rather than on first
        // use; function gets no such check.
        delegate.getClass();
        this.delegate = delegate;
        this.function = function;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final ListIterator listIterator(final int index) {
        return new TransformedListIterator(this, this.delegate.listIterator(index));
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
