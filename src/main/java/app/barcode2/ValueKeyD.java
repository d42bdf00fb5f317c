/*
 * Final class that overrides equals and hashCode and declares no fields.
 */
package app.barcode2;

public final class ValueKeyD {

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
