// Stands in for Guava's RandomAccessWrappedList (shaded in the ML Kit copy): a GuardedList over a random-access list.
package app.barcode2;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends GuardedList implements RandomAccess {
    public RandomAccessList(MultiValueMap owner, Object key, List delegate, GuardedBase ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
