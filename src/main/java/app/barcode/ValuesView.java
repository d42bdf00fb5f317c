/*
 * Exposes a map's values as a live collection, with size, emptiness, membership, clearing and
 * iteration all delegated to the backing map. Removal first tries the inherited iterator-based
 * route. If that throws UnsupportedOperationException, it falls back to finding matching entries
 * and removing their keys from the map.
 */
package app.barcode;

import java.util.Objects;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ValuesView extends AbstractCollection {
    public final Map map;

    public final int size() {
        return this.map.size();
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final boolean contains(Object value) {
        return this.map.containsValue(value);
    }

    public final Iterator iterator() {
        return new ValueIterator(this.map.entrySet().iterator());
    }

    public final boolean remove(Object value) {
        try {
            return super.remove(value);
        } catch (UnsupportedOperationException e) {
            // The fallback removes only the first entry in iteration order whose value equals the
            // argument, with null matching null. For example, with {a=1, b=1}, remove(1) drops one
            // key and keeps the other. Returning right after map.remove means the iterator is
            // never advanced past the change.
            Iterator it = this.map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (Objects.equals(value, entry.getValue())) {
                    this.map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    public final boolean removeAll(Collection collection) {
        // getClass throws NullPointerException for a null collection before any entry is touched.
        collection.getClass();
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            // Matching keys are gathered first and removed through keySet afterward, so the map is
            // never modified while its entry set is being iterated.
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().removeAll(hashSet);
        }
    }

    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            HashSet hashSet = new HashSet();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return this.map.keySet().retainAll(hashSet);
        }
    }

    public ValuesView(Map map) {
        this.map = map;
    }
}
