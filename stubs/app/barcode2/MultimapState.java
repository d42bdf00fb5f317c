// Stands in for the key set of Guava's AbstractMapBasedMultimap (shaded in the ML Kit copy): a live view of the map's keys.
package app.barcode2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MultimapState extends AbstractSet {
    public final MultiValueMap multimap;
    public final Map map;

    public MultimapState(MultiValueMap multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new MultimapKeyIterator(this, map.entrySet().iterator());
    }

    @Override
    public int size() {
        return map.size();
    }
}
