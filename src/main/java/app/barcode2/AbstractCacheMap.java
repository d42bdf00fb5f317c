/*
 * Base for map types that hand out one entry-set view and one values view per instance, building
 * each on first request and returning that same object on every later call.
 */
package app.barcode2;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;
import app.barcode.ValuesView;

public abstract class AbstractCacheMap<K, V> extends AbstractMap<K, V> {
    // Views are created lazily and cached.
    public transient EntrySetView entrySetView;
    public transient ValuesView valuesView;

    @Override
    public final Set<Entry<K, V>> entrySet() {
        EntrySetView entrySetView = this.entrySetView;
        if (entrySetView == null) {
            // Only a CacheMap subclass may call entrySet; any other subclass fails here with
            // ClassCastException.
            CacheMap cacheMap = (CacheMap) this;
            return this.entrySetView = new EntrySetView(cacheMap);
        }
        return entrySetView;
    }

    @Override
    public final Collection<V> values() {
        ValuesView valuesView = this.valuesView;
        if (valuesView == null) {
            valuesView = new ValuesView(this);
            this.valuesView = valuesView;
        }
        return valuesView;
    }
}
