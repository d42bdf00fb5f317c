/*
 * Presents length entries read from every second slot of a shared array, starting at offset, with
 * size reporting length.
 */
package encoding;

import java.util.Objects;

/**
 * Views every second element of the backing array, starting at {@code offset}.
 */
public final class AlternatingEntryList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    @Override
    public final Object get(int index) {
        // Throws IndexOutOfBoundsException unless 0 <= index < length, so reads never go past the
        // entries this view covers.
        Objects.checkIndex(index, length);
        // Entry i sits at elements[2i + offset]; with offset 1, index 2 reads slot 5.
        Object element = elements[index + index + offset];
        // Throws NullPointerException when the selected slot holds null.
        element.getClass();
        return element;
    }

    public AlternatingEntryList(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }
}
