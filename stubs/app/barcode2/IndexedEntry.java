// Stands in for Guava's CompactHashMap entry (shaded in the ML Kit copy): the entry in one slot; setValue writes through.
package app.barcode2;

import java.util.AbstractMap;

public final class IndexedEntry extends AbstractMap.SimpleEntry {
    public final EmptyMapSeed map;
    public final int index;

    public IndexedEntry(EmptyMapSeed map, int index) {
        super(map.keys[index], map.values[index]);
        this.map = map;
        this.index = index;
    }

    @Override
    public Object setValue(Object value) {
        // Writes this slot; Guava re-finds the key first.
        map.values[index] = value;
        return super.setValue(value);
    }
}
