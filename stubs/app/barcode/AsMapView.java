// Stand-in for the shaded Guava multimap map view of the ML Kit copy: the multimap's keys mapped to their value lists.
package app.barcode;

import java.util.Map;

public final class AsMapView extends MapBase {
    public final BackedMultimap factory;
    public final Map map;

    public AsMapView(BackedMultimap factory, Map map) {
        this.factory = factory;
        this.map = map;
    }
}
