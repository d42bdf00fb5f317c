/*
 * Final key class overriding equals and hashCode; both throw NullPointerException when called.
 */
package encoding;

public final class SpanKey {

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
