/*
 * Declares a final type that overrides Object's equals and hashCode.
 */
package encoding;

public final class OpaqueHashKey {

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object that) {
        throw null;
    }
}
