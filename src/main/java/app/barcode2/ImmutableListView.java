package app.barcode2;

import java.util.AbstractMap;

public final class ImmutableListView extends AbstractListBase
{
    public final ArrayHolder backing;
    
    public ImmutableListView(final ArrayHolder backing) {
        this.backing = backing;
    }
    
    @Override
    public final Object get(int index) {
        // The check uses the entry count, so index must be below size before doubling. For example,
        // entry 2 reads slots 4 and 5.
        Preconditions.checkIndex(index, this.backing.size);
        // Keys and values are stored alternately.
        index += index;
        final ArrayHolder backing = this.backing;
        final Object key = backing.alternatingKeysAndValues[index];
        // getClass() throws NullPointerException if a stored key or value is null.
        key.getClass();
        final Object value = backing.alternatingKeysAndValues[index + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }
    
    @Override
    public final int size() {
        return this.backing.size;
    }
}
