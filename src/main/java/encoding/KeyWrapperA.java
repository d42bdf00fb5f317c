/*
 * Declares equals and hashCode, each of which throws NullPointerException when called.
 */
package encoding;

public final class KeyWrapperA {

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
