/*
 * Final class whose only members override equals and hashCode from Object.
 */
package app.barcode2;

public final class ValueKey2
{
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }
    
    @Override
    public final int hashCode() {
        throw null;
    }
}
