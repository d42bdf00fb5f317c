/*
 * Collection type that can also expose a Set through keySet.
 */
package app.barcode;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
    Set keySet();
}
