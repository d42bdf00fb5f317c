package app.barcode;

import java.util.Map;
import java.util.Set;

public abstract class MapBackedSet implements MultimapView {
    public transient AsMapView mapCache;
    public transient StoreIterator entrySetCache;

    /**
     * Equality goes by asMap, so any MultimapView with an equal map is equal, whatever its class.
     * hashCode and toString use the same view so they stay consistent.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MultimapView) {
            return asMap().equals(((MultimapView) obj).asMap());
        }
        return false;
    }

    @Override
    public final Map asMap() {
        // Views are built once and cached in transient fields. The cast requires this object to be
        // a BackedMultimap.
        AsMapView mapView = this.mapCache;
        if (mapView == null) {
            mapView = new AsMapView((BackedMultimap) this, ((BackedMultimap) this).backingMap);
            this.mapCache = mapView;
        }
        return mapView;
    }

    @Override
    public final Set keys() {
        StoreIterator storeIterator = this.entrySetCache;
        if (storeIterator == null) {
            storeIterator = new StoreIterator((BackedMultimap) this, ((BackedMultimap) this).backingMap);
            this.entrySetCache = storeIterator;
        }
        return storeIterator;
    }

    public final int hashCode() {
        return asMap().hashCode();
    }

    public final String toString() {
        return asMap().toString();
    }
}
