/*
 * Declares a final type, built with no arguments, that overrides Object's equals and hashCode.
 */
package encoding;

public final class OpaqueEquals {

    public OpaqueEquals(){
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object that) {
        throw null;
    }
}
