// Stands in for Guava's CompactHashMap key iterator (shaded in the ML Kit copy).
package app.barcode2;

public final class StoreIterator extends IndexedAccessor {
    public StoreIterator(EmptyMapSeed map) {
        super(map);
    }

    @Override
    public Object elementAt(int i) {
        return map.keys[i];
    }
}
