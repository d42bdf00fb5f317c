package app.barcode2;

import java.util.AbstractMap;

public final class ImmutableListView extends AbstractListBase
{
    public final ArrayHolder backing;
    
    public ImmutableListView(final ArrayHolder backing) {
        this.backing = backing;
    }
    
    @Override
    public final Object get(int n) {
        // The check uses the entry count, so n must be below size before doubling. For example,
        // entry 2 reads slots 4 and 5.
        Preconditions.checkIndex(n, this.backing.size);
        // Keys and values are stored alternately.
        n += n;
        final ArrayHolder backing = this.backing;
        final Object o = backing.alternatingKeysAndValues[n];
        // getClass() throws NullPointerException if a stored key or value is null.
        o.getClass();
        final Object o2 = backing.alternatingKeysAndValues[n + 1];
        o2.getClass();
        return new AbstractMap.SimpleImmutableEntry(o, o2);
    }
    
    @Override
    public final int size() {
        return this.backing.size;
    }
}
