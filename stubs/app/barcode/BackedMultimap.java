// Stand-in for the shaded Guava AbstractMapBasedMultimap of the ML Kit copy: each key maps to a list of values in
// backingMap; put adds the value under the key.
package app.barcode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class BackedMultimap extends MapBackedSet implements MultimapInterface {
    public final Map backingMap;

    public BackedMultimap(Map backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public boolean put(Object key, Long value) {
        Collection values = (Collection) backingMap.get(key);
        // New lists are ArrayLists and no size is counted, while Guava's put calls
        // createCollection and updates totalSize.
        if (values == null) {
            values = new ArrayList(3);
            backingMap.put(key, values);
        }
        return values.add(value);
    }
}
