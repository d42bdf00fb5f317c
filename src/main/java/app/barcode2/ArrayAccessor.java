/*
 * Indexed accessor reading straight from the seed's values array; an index outside that array
 * throws ArrayIndexOutOfBoundsException.
 */
package app.barcode2;

public final class ArrayAccessor extends IndexedAccessor {
    public final EmptyMapSeed cursor;

    public ArrayAccessor(EmptyMapSeed emptyMapSeed) {
        super(emptyMapSeed);
        cursor = emptyMapSeed;
    }

    @Override
    public final Object elementAt(int i) {
        return this.cursor.values[i];
    }
}
