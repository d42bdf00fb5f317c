/*
 * An immutable entry set for an ImmutableMap, stored as alternating keys and values with
 * entryCount entries. Iteration and copying go through an EntryListView that is built on first use
 * and kept in the inherited asList field. contains checks membership against the map itself.
 */
package encoding;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSet {
    public final transient Object[] alternatingKeysAndValues;
    public final transient ImmutableMap map;
    public final transient int entryCount;

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key; for example, key a with value 1 matches when map.get(a) returns 1.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyInto(Object[] arr) {
        ImmutableList immutableList = this.asList;
        if (immutableList == null) {
            immutableList = new EntryListView(this);
            this.asList = immutableList;
        }
        return immutableList.copyInto(arr);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList = this.asList;
        if (immutableList == null) {
            immutableList = new EntryListView(this);
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    public ImmutableEntrySet(ImmutableMap immutableMap, Object[] arr, int i) {
        this.map = immutableMap;
        this.alternatingKeysAndValues = arr;
        this.entryCount = i;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
