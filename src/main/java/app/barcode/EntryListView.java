package app.barcode;

import java.util.AbstractMap;

public final class EntryListView extends ImmutableListBase {
    public final EntrySet map;

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object get(int i) {
        // Rejects any i outside 0..size-1 before the array is touched.
        Preconditions.checkIndex(i, this.map.size);
        EntrySet entrySet = this.map;
        Object[] objArr = entrySet.entries;
        // Keys and values are stored interleaved: key at 2*i, value at 2*i+1.
        int keyIndex = i + i;
        Object obj = objArr[keyIndex];
        // These getClass calls throw NullPointerException early on a null key or value. For
        // example, entry 3 reads slots 6 and 7.
        obj.getClass();
        Object value = entrySet.entries[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, value);
    }

    public EntryListView(EntrySet entrySet) {
        this.map = entrySet;
    }
}
