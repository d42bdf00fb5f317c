// Stand-in for an entry of the shaded Guava compact hash map of the ML Kit copy: the key and value in one slot.
package app.barcode;

import java.util.AbstractMap;

public final class ItemRef extends AbstractMap.SimpleEntry {
    public ItemRef(ItemArray array, int index) {
        // Key and value are copied here, so setValue never reaches the arrays, unlike Guava's live
        // compact-map entry.
        super(array.keys[index], array.items[index]);
    }
}
