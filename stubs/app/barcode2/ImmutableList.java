// Stands in for Guava's ImmutableList (shaded in the ML Kit copy): a list that may share an array with others; a sub
// list is a window onto the same array.
package app.barcode2;

public abstract class ImmutableList extends AbstractListBase {
    public abstract Object[] internalArray();

    public abstract int internalStartIndex();

    public abstract int internalEndIndex();

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkRange(fromIndex, toIndex, size());
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }
}
