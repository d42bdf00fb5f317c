// Stand-in for the shaded Guava entry set of the multimap map view of the ML Kit copy.
package app.barcode;

import java.util.AbstractSet;
import java.util.Iterator;

public final class BaseCollection extends AbstractSet {
    public final AsMapView owner;

    public BaseCollection(AsMapView owner) {
        this.owner = owner;
    }

    @Override
    public Iterator iterator() {
        return new MapEntryIterator(owner);
    }

    @Override
    public int size() {
        return owner.map.size();
    }
}
