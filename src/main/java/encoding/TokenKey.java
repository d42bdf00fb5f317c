/*
 * A final class with no fields that overrides equals and hashCode.
 */
package encoding;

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
