/*
 * Final class whose only members override Object's equals and hashCode.
 */
package encoding;

public final class TypedMessageL {

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
