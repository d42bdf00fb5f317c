/*
 * Gives an AbstractMap lazily created, cached values and entry-set views. entrySet casts this to
 * AsMapView, so only that subclass can call it without a ClassCastException.
 */
package app.barcode;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class MapBase extends AbstractMap {
    public transient BaseCollection entrySetView;
    public transient ValuesView valuesView;

    /**
     * The ValuesView delegates to this map, so it reflects later changes without being rebuilt.
     */
    public final Collection values() {
        ValuesView collection = this.valuesView;
        if (collection == null) {
            collection = new ValuesView(this);
            this.valuesView = collection;
        }
        return collection;
    }

    public final Set entrySet() {
        BaseCollection baseCollection = this.entrySetView;
        if (baseCollection == null) {
            baseCollection = new BaseCollection((AsMapView) this);
            this.entrySetView = baseCollection;
        }
        return baseCollection;
    }
}
