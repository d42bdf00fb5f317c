/*
 * Read-only window of length elements starting at offset in a source ImmutableList. Indexes are
 * checked against length, then shifted by offset: with offset 2 and length 3, get(0) reads
 * source.get(2) and subList(1, 3) becomes source.subList(3, 5). Nested views therefore point
 * straight at the source, and internalArray shares the source's backing array.
 */
package app.barcode2;

public final class ImmutableSubList extends ImmutableList {

    @Override
    public final Object get(int index) {
        Preconditions.checkIndex(index, this.length);
        return this.source.get(index + this.offset);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkRange(fromIndex, toIndex, this.length);
        return this.source.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final int internalStartIndex() {
        return offset + source.internalStartIndex();
    }

    @Override
    public final int internalEndIndex() {
        return offset + source.internalStartIndex() + this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return source.internalArray();
    }

    public ImmutableSubList(ImmutableList list,int offset,int length){
        this.source = list;
        this.offset = offset;
        this.length = length;
    }

    public final transient int length;
    public final transient int offset;
    public final ImmutableList source;
}
