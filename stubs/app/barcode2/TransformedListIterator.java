// Stands in for Guava's TransformedListIterator (shaded in the ML Kit copy): each element read is passed through the
// function; set and add are not supported.
package app.barcode2;

import java.util.ListIterator;

public class TransformedListIterator implements ListIterator {
    public final ValueTransformer function;
    public final ListIterator backing;

    public TransformedListIterator(TransformedList list, ListIterator backing) {
        this(list.transformer, backing);
    }

    public TransformedListIterator(TransformedList2 list, ListIterator backing) {
        this(list.function, backing);
    }

    public TransformedListIterator(ValueTransformer function, ListIterator backing) {
        this.function = function;
        this.backing = backing;
    }

    @Override
    public final boolean hasNext() {
        return backing.hasNext();
    }

    @Override
    public final Object next() {
        return function.transformValue(backing.next());
    }

    @Override
    public final boolean hasPrevious() {
        return backing.hasPrevious();
    }

    @Override
    public final Object previous() {
        return function.transformValue(backing.previous());
    }

    @Override
    public final int nextIndex() {
        return backing.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return backing.previousIndex();
    }

    @Override
    public final void remove() {
        backing.remove();
    }

    @Override
    public final void set(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object value) {
        throw new UnsupportedOperationException();
    }
}
