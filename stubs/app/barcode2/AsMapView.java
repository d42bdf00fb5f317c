// Stands in for the asMap view of Guava's AbstractMapBasedMultimap (shaded in the ML Kit copy): each key with its
// collection of values.
package app.barcode2;

import java.util.Map;

/**
 * Unlike Guava, get returns unwrapped collections.
 */
public final class AsMapView extends CacheMap {
    public final MultiValueMap multimap;

    public AsMapView(MultiValueMap multimap, Map map) {
        super(map);
        this.multimap = multimap;
    }
}
