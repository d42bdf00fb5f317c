/*
 * Creates a ListMultimapBase backed by a new, empty HashMap per instance.
 */
package app.barcode;

import java.util.HashMap;

public final class DefaultListMultimap extends ListMultimapBase {
    public DefaultListMultimap() {
        super(new HashMap());
    }
}
