/*
 * Multimap view offering a map form, its keys, and insertion of Long values.
 */
package app.barcode;

import java.util.Map;
import java.util.Set;

public interface MultimapView {
    Map asMap();

    boolean put(Object key, Long value);

    Set keys();
}
