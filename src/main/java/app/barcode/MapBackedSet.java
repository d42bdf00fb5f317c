/*
 * Supplies equality, hashing, text form and cached map and key views for a multimap whose concrete
 * class must be BackedMultimap, because both views are built from its backingMap. Each view is
 * created on first request and then reused. The cache fields are transient, so they start null
 * after deserialization and are rebuilt lazily.
 */
package app.barcode;

import java.util.Map;
import java.util.Set;

public abstract class MapBackedSet implements MultimapView {
    public transient AsMapView mapCache;
    public transient KeySetView keySetCache;

    /**
     * Two multimaps are equal when their asMap views are equal, which keeps equals consistent with
     * hashCode below.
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
        AsMapView mapView = this.mapCache;
        if (mapView == null) {
            mapView = new AsMapView((BackedMultimap) this, ((BackedMultimap) this).backingMap);
            this.mapCache = mapView;
        }
        return mapView;
    }

    @Override
    public final Set keys() {
        KeySetView keySet = this.keySetCache;
        if (keySet == null) {
            keySet = new KeySetView((BackedMultimap) this, ((BackedMultimap) this).backingMap);
            this.keySetCache = keySet;
        }
        return keySet;
    }

    public final int hashCode() {
        return asMap().hashCode();
    }

    public final String toString() {
        return asMap().toString();
    }
}
