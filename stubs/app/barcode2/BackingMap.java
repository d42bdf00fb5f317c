// Stands in for the backing map type of Guava's multimap (shaded in the ML Kit copy).
package app.barcode2;

import java.util.HashMap;

public class BackingMap extends HashMap {
}
