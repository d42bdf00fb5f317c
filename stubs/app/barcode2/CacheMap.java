// Stands in for Guava's map view base with cached entry and value views (shaded in the ML Kit copy): a view of a
// backing map.
package app.barcode2;

import java.util.Map;

public abstract class CacheMap extends AbstractCacheMap {
    public final transient Map map;

    public CacheMap(Map map) {
        this.map = map;
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }
}
