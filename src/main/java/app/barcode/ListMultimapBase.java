package app.barcode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class ListMultimapBase extends BackedMultimap implements MultimapInterface {
    public ListMultimapBase(Map typedMessageJ) {
        super(typedMessageJ);
    }

    // Wraps the list stored for the key, or a new empty one when the key is absent
    @Override
    public final ListEntry get(Object key) {
        Collection collection = (Collection) backingMap.get(key);
        // A new list for a missing key is not put into backingMap here.
        List list = (List) (collection == null ? new ArrayList(3) : collection);
        // RandomAccess lists get a RandomAccessEntry; all others get a plain ListEntry.
        return list instanceof RandomAccess ? new RandomAccessEntry(this, key, list, null) : new ListEntry(this, key, list, null);
    }
}
