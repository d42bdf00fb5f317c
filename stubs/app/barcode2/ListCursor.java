// Stands in for Guava's WrappedListIterator (shaded in the ML Kit copy): iterates a GuardedList's values; an add to an
// empty list puts the key into the owner's map, a remove that empties it takes the key out.
package app.barcode2;

import java.util.List;
import java.util.ListIterator;

public final class ListCursor implements ListIterator {
    public final GuardedList list;
    public final ListIterator delegate;

    public ListCursor(GuardedList list) {
        this(list, 0);
    }

    public ListCursor(GuardedList list, int index) {
        this.list = list;
        this.delegate = ((List) list.delegate).listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public Object previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        // Guava also lowers the multimap's total size and checks for concurrent changes; this stub
        // does neither.
        delegate.remove();
        list.removeFromOwnerIfEmpty();
    }

    @Override
    public void set(Object value) {
        delegate.set(value);
    }

    @Override
    public void add(Object value) {
        boolean wasEmpty = list.delegate.isEmpty();
        delegate.add(value);
        if (wasEmpty) {
            list.addToOwner();
        }
    }
}
