/*
 * Lists an ImmutableEntrySet's entries, building each Map.Entry on demand from its alternating key
 * and value array.
 */
package encoding;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends ImmutableList {
    public final ImmutableEntrySet entries;

    @Override
    public final Object get(int i) {
        Objects.checkIndex(i, this.entries.entryCount);
        ImmutableEntrySet set = this.entries;
        // Keys and values alternate in the backing array.
        Object obj = set.alternatingKeysAndValues[i + i];
        // A null key or value throws NullPointerException here.
        obj.getClass();
        Object obj2 = set.alternatingKeysAndValues[i + i + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    public EntryListView(ImmutableEntrySet immutableEntrySet) {
        this.entries = immutableEntrySet;
    }

    @Override
    public final int size() {
        return this.entries.entryCount;
    }
}
