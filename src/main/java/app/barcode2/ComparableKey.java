/*
 * Field-less final key type overriding both equals and hashCode.
 */
package app.barcode2;

public final class ComparableKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
