// Stand-in for the shaded Guava wrapped list of the ML Kit copy: the live list of one key's values; the first value
// added puts the list into the multimap, removing the last takes it out.
package app.barcode;

import java.util.AbstractList;
import java.util.List;

public class ListEntry extends AbstractList {
    public final BackedMultimap owner;
    public final Object key;
    public final List delegate;
    public final ListEntry ancestor;

    public ListEntry(BackedMultimap owner, Object key, List delegate, ListEntry ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object set(int index, Object value) {
        return delegate.set(index, value);
    }

    @Override
    public void add(int index, Object value) {
        delegate.add(index, value);
        // With an ancestor set, the map is left alone here, unlike Guava's wrapped list, which
        // defers to the ancestor; neither path counts total size.
        if (delegate.size() == 1 && ancestor == null) {
            owner.backingMap.put(key, delegate);
        }
    }

    @Override
    public Object remove(int index) {
        Object removed = delegate.remove(index);
        if (delegate.isEmpty() && ancestor == null) {
            owner.backingMap.remove(key);
        }
        return removed;
    }
}
