// Stands in for Guava's Preconditions (shaded in the ML Kit copy): index checks that throw IndexOutOfBoundsException.
package app.barcode2;

import java.util.Objects;

public final class Preconditions {
    /**
     * Messages come from the JDK and differ from Guava's wording.
     */
    public static int checkIndex(int index, int size) {
        return Objects.checkIndex(index, size);
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        Objects.checkFromToIndex(fromIndex, toIndex, size);
    }

    public static int checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range [0, " + size + "]");
        }
        return index;
    }
}
