/*
 * Final class whose equals and hashCode both throw NullPointerException whenever called.
 */
package app.barcode2;

public final class HashKey {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
