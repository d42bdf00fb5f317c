// Stand-in for the shaded Guava multimap key set of the ML Kit copy: the keys of the backing map.
package app.barcode;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class KeySetView extends AbstractSet {
    public final BackedMultimap owner;
    public final Map map;

    public KeySetView(BackedMultimap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
