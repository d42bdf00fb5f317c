package app.barcode;

import java.util.AbstractMap;

public final class EntryListView extends ImmutableListBase {
    public final EntrySet map;

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object get(int index) {
        // Rejects any index outside 0..size-1 before the array is touched.
        Preconditions.checkIndex(index, this.map.size);
        EntrySet entrySet = this.map;
        Object[] entries = entrySet.entries;
        // Keys and values are stored interleaved: key at 2*index, value at 2*index+1.
        int keyIndex = index + index;
        Object key = entries[keyIndex];
        // These getClass calls throw NullPointerException early on a null key or value. For
        // example, entry 3 reads slots 6 and 7.
        key.getClass();
        Object value = entrySet.entries[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    public EntryListView(EntrySet entrySet) {
        this.map = entrySet;
    }
}
