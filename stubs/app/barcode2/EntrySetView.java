// Stands in for the entry set of Guava's cached map view (shaded in the ML Kit copy): a live view of the backing entries.
package app.barcode2;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySetView extends AbstractSet {
    public final CacheMap owner;

    public EntrySetView(CacheMap owner) {
        this.owner = owner;
    }

    @Override
    public Iterator iterator() {
        return owner.map.entrySet().iterator();
    }

    @Override
    public int size() {
        return owner.map.size();
    }
}
