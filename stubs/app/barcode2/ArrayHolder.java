// Stands in for Guava's RegularImmutableMap (shaded in the ML Kit copy): keys and values stored alternately in one array.
package app.barcode2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * get and containsKey scan entrySet through AbstractMap, whereas Guava's RegularImmutableMap
 * hashes.
 */
public class ArrayHolder extends ImmutableMap {
    public final transient Object[] alternatingKeysAndValues;
    public final transient int size;

    public ArrayHolder(Object[] alternatingKeysAndValues, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new ImmutableListView(ArrayHolder.this).iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
