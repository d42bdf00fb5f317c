/*
 * Contract for a keyed Long-value store, viewable as map or entries.
 */
package app.barcode2;

import java.util.Map;
import java.util.Set;

public interface MultiMap {
    Map asMap();

    Set entries();

    boolean put(Object key, Long value);
}
