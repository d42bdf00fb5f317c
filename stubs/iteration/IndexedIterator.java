// Stand-in for the shaded Guava compact-map iterator of the ML Kit copy: walks the map's slots in order, each turned
// into an element by elementAt.
package iteration;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.barcode.ItemArray;

public abstract class IndexedIterator implements Iterator {
    private final ItemArray array;
    private int index;

    public IndexedIterator(ItemArray array) {
        this.array = array;
    }

    public abstract Object elementAt(int index);

    @Override
    public boolean hasNext() {
        return index < array.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(index++);
    }
}
