/*
 * Stateless final key class declaring its own equals and hashCode.
 */
package app.barcode2;

public final class ValueKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
