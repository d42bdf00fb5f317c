// Stand-in for the shaded Guava value iterator of the ML Kit copy: walks map entries and yields their values.
package app.barcode;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator implements Iterator {
    private final Iterator entries;

    public ValueIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) entries.next()).getValue();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
