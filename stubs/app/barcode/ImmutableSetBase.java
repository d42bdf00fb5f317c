// Stand-in for the shaded Guava ImmutableSet (with its cached list view) of the ML Kit copy.
package app.barcode;

import java.util.AbstractSet;

public abstract class ImmutableSetBase extends AbstractSet {
    public transient ImmutableListBase listCache;

    public abstract ReadOnlyIterator readOnlyIterator();

    public abstract int copyIntoArray(int offset, Object[] target);
}
