/*
 * Walks an AsMapView's backing map and turns each key-to-list entry into an immutable entry whose
 * value is a list view bound to the key. next records the raw collection so remove can drop the
 * entry and then clear that collection.
 */
package app.barcode;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public final class MapEntryIterator implements Iterator {
    /**
     * Set by next and reset to null by remove; null means remove is not allowed.
     */
    public Collection currentCollection;
    public final Iterator entryIterator;
    public final AsMapView owner;

    public MapEntryIterator(AsMapView owner) {
        super();
        this.owner = owner;
        this.entryIterator = owner.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry)this.entryIterator.next();
        this.currentCollection = (Collection)entry.getValue();
        Object key = entry.getKey();
        BackedMultimap lists = this.owner.factory;
        lists.getClass();
        List list = (List)entry.getValue();
        // Random-access lists get the random-access view.
        ListEntry view = list instanceof RandomAccess ? new RandomAccessEntry(lists, key, list, null) : new ListEntry(lists, key, list, null);
        return new AbstractMap.SimpleImmutableEntry(key, view);
    }

    @Override
    public final void remove() {
        boolean hasCurrent;
        if(this.currentCollection != null) {
            hasCurrent = true;
        }
        else {
            hasCurrent = false;
        }

        // A second remove without a next in between fails here.
        if(!hasCurrent) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // The entry leaves the backing map first, then its collection is emptied.
        this.entryIterator.remove();
        this.owner.factory.getClass();
        this.currentCollection.size();
        this.currentCollection.clear();
        this.currentCollection = null;
    }
}
