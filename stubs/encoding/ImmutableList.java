// Stand-in for the shaded Guava ImmutableList that ML Kit's telemetry uses (Guava is not served here).
package encoding;

import java.util.AbstractList;

public abstract class ImmutableList extends AbstractList {
    public int copyInto(Object[] array) {
        int i = 0;
        for (Object element : this) {
            array[i++] = element;
        }
        return i;
    }

    public Object[] backingArray() {
        return null;
    }

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    public int endIndex() {
        throw new UnsupportedOperationException();
    }
}
