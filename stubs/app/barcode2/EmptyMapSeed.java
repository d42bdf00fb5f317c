// Stands in for Guava's CompactHashMap (shaded in the ML Kit copy): keys and values in two parallel arrays; removing an
// entry moves the last one into its slot.
package app.barcode2;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class EmptyMapSeed extends AbstractMap {
    public static final Object NOT_FOUND = new Object();
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;

    /** This stand-in never converts to a delegate map. */
    public Map delegateOrNull() {
        return null;
    }

    /**
     * A linear scan, where Guava's CompactHashMap hashes into a table, so lookups cost O(size)
     * here.
     */
    public final int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int i = indexOf(key);
        return i < 0 ? null : values[i];
    }

    @Override
    public Object put(Object key, Object value) {
        int i = indexOf(key);
        if (i >= 0) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    /** Returns the removed value, or NOT_FOUND when the key is absent. */
    public Object removeHelper(Object key) {
        int i = indexOf(key);
        if (i < 0) {
            return NOT_FOUND;
        }
        Object old = values[i];
        size--;
        keys[i] = keys[size];
        values[i] = values[size];
        keys[size] = null;
        values[size] = null;
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = removeHelper(key);
        return old == NOT_FOUND ? null : old;
    }

    @Override
    public void clear() {
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set keySet() {
        return new StoreKeySet(this);
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new EntryAccessor(EmptyMapSeed.this);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
