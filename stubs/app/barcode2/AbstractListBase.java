// Stands in for Guava's ImmutableList base (shaded in the ML Kit copy): a read-only random-access list.
package app.barcode2;

import java.util.AbstractList;

public abstract class AbstractListBase extends AbstractList {
}
