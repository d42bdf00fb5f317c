// Stands in for Guava's CompactHashMap iterator base (shaded in the ML Kit copy): walks the slots in order.
package app.barcode2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedAccessor implements Iterator {
    public final EmptyMapSeed map;
    public int nextIndex;
    public int lastIndex = -1;

    public IndexedAccessor(EmptyMapSeed map) {
        this.map = map;
    }

    public abstract Object elementAt(int i);

    @Override
    public boolean hasNext() {
        return nextIndex < map.size;
    }

    @Override
    public Object next() {
        // No ConcurrentModificationException check, unlike Guava's CompactHashMap iterators, which
        // throw on outside changes.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastIndex = nextIndex++;
        return elementAt(lastIndex);
    }

    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException();
        }
        // The last slot moves into the removed one, so that slot is visited again.
        map.removeHelper(map.keys[lastIndex]);
        nextIndex = lastIndex;
        lastIndex = -1;
    }
}
