// Stands in for Guava's ImmutableMap (shaded in the ML Kit copy): a read-only map.
package app.barcode2;

import java.util.AbstractMap;

public abstract class ImmutableMap extends AbstractMap {
}
