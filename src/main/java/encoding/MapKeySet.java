/*
 * The key set of a single-entry ImmutableMap: size is fixed at 1, contains asks the map, and
 * copying and iteration use the supplied key list.
 */
package encoding;

import java.util.Iterator;

public final class MapKeySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient ImmutableList keyList;

    // The backing map always holds exactly one entry.
    @Override
    public final int size() {
        ((SingleEntryMap) this.map).getClass();
        return 1;
    }

    public MapKeySet(ImmutableMap immutableMap, ImmutableArrayList regularImmutableList) {
        this.map = immutableMap;
        this.keyList = regularImmutableList;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key whose lookup returns null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyInto(Object[] arr) {
        return this.keyList.copyInto(arr);
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }
}
