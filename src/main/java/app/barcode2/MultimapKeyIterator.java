/*
 * Iterates the keys of a map whose values are collections, driving an entry iterator underneath.
 * next remembers the entry it returned. remove drops that entry through the delegate, clears its
 * collection, then forgets the entry, so a second remove without an intervening next throws
 * IllegalStateException.
 */
package app.barcode2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapKeyIterator implements Iterator {
    public Map.Entry currentEntry;
    public final MultimapState owner;
    public final Iterator delegate;

    public MultimapKeyIterator(MultimapState owner, Iterator delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        this.currentEntry = (Map.Entry)this.delegate.next();
        return this.currentEntry.getKey();
    }

    @Override
    public void remove() {
        Map.Entry entry = this.currentEntry;
        if (entry == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // The value is taken before delegate.remove so the collection is still at hand once its
        // entry has left the map.
        Collection collection = (Collection)this.currentEntry.getValue();
        this.delegate.remove();
        this.owner.multimap.getClass();
        collection.size();
        collection.clear();
        this.currentEntry = null;
    }
}
