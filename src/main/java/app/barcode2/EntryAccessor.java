/*
 * Indexed accessor that answers each index with a fresh IndexedEntry tied to the shared seed and
 * that index.
 */
package app.barcode2;

public final class EntryAccessor extends IndexedAccessor {
    public final EmptyMapSeed cursor;

    public EntryAccessor(EmptyMapSeed emptyMapSeed) {
        super(emptyMapSeed);
        cursor = emptyMapSeed;
    }

    @Override
    public final Object elementAt(int i) {
        return new IndexedEntry(cursor, i);
    }
}
