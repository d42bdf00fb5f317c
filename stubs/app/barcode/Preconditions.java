// Stand-in for the shaded Guava Preconditions of the ML Kit copies: checks an element index against a size.
package app.barcode;

import java.util.Objects;

public final class Preconditions {

    public static int checkIndex(int index, int size) {
        // A negative size throws IndexOutOfBoundsException here; Guava's checkElementIndex throws
        // IllegalArgumentException.
        return Objects.checkIndex(index, size);
    }
}
