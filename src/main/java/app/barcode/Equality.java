/*
 * Declares final equals and hashCode overrides for this class.
 */
package app.barcode;

public final class Equality {
    public final boolean equals(Object obj) {
        throw null;
    }

    public final int hashCode() {
        throw null;
    }
}
