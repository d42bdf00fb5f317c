// Stand-in for the shaded Guava ImmutableList of the ML Kit copy: a read-only list that can copy itself into an array.
package app.barcode;

import java.util.AbstractList;
import java.util.ListIterator;

public abstract class ImmutableListBase extends AbstractList {

    @Override
    public final Cursor listIterator(int index) {
        // The index is not checked, so one outside 0 to size() fails only at a later next or
        // previous, unlike Guava's ImmutableList, which throws IndexOutOfBoundsException here.
        return new Cursor(index);
    }

    public int copyIntoArray(int offset, Object[] target) {
        for (int i = 0; i < size(); i++) {
            target[offset + i] = get(i);
        }
        return offset + size();
    }

    public final class Cursor extends ReadOnlyIterator implements ListIterator {
        private int position;

        Cursor(int position) {
            this.position = position;
        }

        @Override
        public boolean hasNext() {
            return position < size();
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new java.util.NoSuchElementException();
            }
            return get(position++);
        }

        @Override
        public boolean hasPrevious() {
            return position > 0;
        }

        @Override
        public Object previous() {
            if (!hasPrevious()) {
                throw new java.util.NoSuchElementException();
            }
            return get(--position);
        }

        @Override
        public int nextIndex() {
            return position;
        }

        @Override
        public int previousIndex() {
            return position - 1;
        }

        @Override
        public void set(Object value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void add(Object value) {
            throw new UnsupportedOperationException();
        }
    }
}
