/*
 * Final class with no state, overriding equals and hashCode only.
 */
package app.barcode2;

public final class TokenKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
