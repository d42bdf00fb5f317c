/*
 * An immutable list over the first length slots of an array. startIndex, endIndex and backingArray
 * expose that range, 0 to length, within the array itself rather than a copy.
 */
package encoding;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableList {

    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    @Override
    public final Object get(int i) {
        // Bounds come from length, not the array size, so slots past length stay hidden.
        Objects.checkIndex(i, this.length);
        Object obj = this.elements[i];
        obj.getClass();
        return obj;
    }

    public ImmutableArrayList(int i, Object[] arr) {
        this.elements = arr;
        this.length = i;
    }

    @Override
    public final int copyInto(Object[] arr) {
        // Throws if arr holds fewer than length slots; copying starts at index 0 of both arrays.
        System.arraycopy(this.elements, 0, arr, 0, this.length);
        return this.length;
    }

    @Override
    public final int endIndex() {
        return this.length;
    }

    @Override
    public final int startIndex() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
