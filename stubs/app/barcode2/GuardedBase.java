// Stands in for Guava's multimap WrappedCollection (shaded in the ML Kit copy): the values of one key; a view made
// from a sub list defers to its ancestor, and the key enters or leaves the owner's map as the values go from or to empty.
package app.barcode2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public class GuardedBase extends AbstractCollection {
    public final MultiValueMap owner;
    public final Object key;
    public Collection delegate;
    public final GuardedBase ancestor;

    public GuardedBase(MultiValueMap owner, Object key, Collection delegate, GuardedBase ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    /** Picks up the collection the owner now holds for the key, when this one was emptied and replaced. */
    public final void ensureDelegate() {
        // Guava throws ConcurrentModificationException if the ancestor's collection was replaced;
        // not here.
        if (ancestor != null) {
            ancestor.ensureDelegate();
        } else if (delegate.isEmpty()) {
            Collection current = (Collection) owner.map.get(key);
            if (current != null) {
                delegate = current;
            }
        }
    }

    public final void addToOwner() {
        if (ancestor != null) {
            ancestor.addToOwner();
        } else {
            owner.map.put(key, delegate);
        }
    }

    public final void removeFromOwnerIfEmpty() {
        if (ancestor != null) {
            ancestor.removeFromOwnerIfEmpty();
        } else if (delegate.isEmpty()) {
            owner.map.remove(key);
        }
    }

    @Override
    public int size() {
        ensureDelegate();
        return delegate.size();
    }

    @Override
    public Iterator iterator() {
        ensureDelegate();
        // A raw iterator: removals through it leave an emptied key in the owner's map, unlike
        // Guava.
        return delegate.iterator();
    }
}
