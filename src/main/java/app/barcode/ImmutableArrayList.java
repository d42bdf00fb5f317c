/*
 * Indexed iterator over an ItemArray that returns the stored objects themselves, read by position
 * from its items array.
 */
package app.barcode;

import java.util.Objects;

import iteration.IndexedIterator;

public final class ImmutableArrayList extends IndexedIterator {
    public final ItemArray source;

    @Override
    public final Object elementAt(int i) {
        Object[] objArr = this.source.items;
        // Throws NullPointerException when items is null, before the index is used.
        Objects.requireNonNull(objArr);
        return objArr[i];
    }

    public ImmutableArrayList(ItemArray array) {
        super(array);
        this.source = array;
    }
}
