// Stand-in for the shaded Guava ListMultimap of the ML Kit copy: the values of a key as a list.
package app.barcode;

import java.util.List;

public interface MultimapInterface extends MultimapView {
    List get(Object key);
}
