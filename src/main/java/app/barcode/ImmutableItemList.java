/*
 * Indexed iterator over an ItemArray that yields, for each position, a new ItemRef pointing at
 * that array and index rather than the element itself.
 */
package app.barcode;

import iteration.IndexedIterator;

public final class ImmutableItemList extends IndexedIterator {
    public final ItemArray source;

    @Override
    public final Object elementAt(int i) {
        return new ItemRef(this.source, i);
    }

    public ImmutableItemList(ItemArray array) {
        super(array);
        this.source = array;
    }
}
