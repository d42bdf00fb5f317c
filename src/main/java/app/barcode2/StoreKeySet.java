/*
 * Live key-set view of an EmptyMapSeed. size, contains and clear go straight to the map. iterator
 * and remove use the map's delegate key set when delegateOrNull returns one, and otherwise use a
 * StoreIterator over the map or the map's removeHelper.
 */
package app.barcode2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class StoreKeySet extends AbstractSet
{
    public final EmptyMapSeed map;
    
    public StoreKeySet(final EmptyMapSeed map) {
        this.map = map;
    }
    
    @Override
    public final void clear() {
        this.map.clear();
    }
    
    @Override
    public final boolean contains(final Object key) {
        return this.map.containsKey(key);
    }
    
    @Override
    public final Iterator iterator() {
        final Map delegate = this.map.delegateOrNull();
        Iterator<Object> iterator;
        if (delegate != null) {
            iterator = delegate.keySet().iterator();
        }
        else {
            iterator = (Iterator<Object>)new StoreIterator(this.map);
        }
        return iterator;
    }
    
    @Override
    public final boolean remove(final Object key) {
        final Map delegate = this.map.delegateOrNull();
        boolean remove;
        if (delegate != null) {
            remove = delegate.keySet().remove(key);
        }
        else {
            // The result is compared by identity with NOT_FOUND. Any other result from
            // removeHelper makes remove return true, and NOT_FOUND makes it return false.
            if (this.map.removeHelper(key) != EmptyMapSeed.NOT_FOUND) {
                return true;
            }
            remove = false;
        }
        return remove;
    }
    
    @Override
    public final int size() {
        return this.map.size();
    }
}
