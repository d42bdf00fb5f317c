// Stand-in for the shaded Guava random-access wrapped list of the ML Kit copy (see ListEntry).
package app.barcode;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessEntry extends ListEntry implements RandomAccess {
    public RandomAccessEntry(BackedMultimap owner, Object key, List delegate, ListEntry ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
