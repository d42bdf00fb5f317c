// Stands in for Guava's TransformedListIterator under the copy's second name, for TransformedList.
package app.barcode2;

import java.util.ListIterator;

public final class TransformedCursor extends TransformedListIterator {
    public TransformedCursor(TransformedList list, ListIterator backing) {
        super(list.transformer, backing);
    }
}
