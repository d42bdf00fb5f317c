/*
 * Read-only set view over key/value pairs held interleaved in an array and backed by an
 * ImmutableMapBase. Iteration, readOnlyIterator and copyIntoArray all go through one
 * EntryListView, built on first use and cached in the inherited listCache field, which turns array
 * slots into immutable Map.Entry objects; contains asks the backing map instead.
 */
package app.barcode;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends ImmutableSetBase {
    public final transient Object[] entries;
    public final transient ImmutableMapBase map;
    public final transient int size;

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        ImmutableListBase list = super.listCache;
        if (list == null) {
            list = new EntryListView(this);
            super.listCache = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase list = super.listCache;
        if (list == null) {
            list = new EntryListView(this);
            super.listCache = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int copyIntoArray(int offset, Object[] array) {
        ImmutableListBase list = super.listCache;
        if (list == null) {
            list = new EntryListView(this);
            super.listCache = list;
        }
        return list.copyIntoArray(offset, array);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key. Example: if the map holds a→1, (a,1) is found, while (a,2) and (a,null) are
            // not.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    /**
     * size counts entries, not array slots; because keys and values alternate, entries must hold
     * at least 2*size items for EntryListView to read them.
     */
    public EntrySet(ImmutableMapBase map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }
}
