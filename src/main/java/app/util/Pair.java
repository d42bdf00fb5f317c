/*
 * A mutable two-value holder with null-safe equality and a symmetric XOR hash.
 */
package app.util;

public final class Pair<F, S> {
    public F first;
    public S second;

    /**
     * The casts are unchecked, so a wrong type only fails later, when a field is used as F or S.
     */
    public Pair(Object f, Object s) {
        this.first = (F) f;
        this.second = (S) s;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return (pair.first == first || (pair.first != null && pair.first.equals(first))) && (pair.second == second || (pair.second != null && pair.second.equals(second)));
    }

    /**
     * Prints "Pair{x y}", with null values shown as "null".
     */
    @Override
    public final String toString() {
        return "Pair{" + String.valueOf(first) + " " + second + "}";
    }

    /**
     * Because of the XOR, Pair(a, b) and Pair(b, a) hash alike, and a pair of two equal values
     * hashes to 0.
     */
    @Override
    public final int hashCode() {
        F f = first;
        int hashCode = f == null ? 0 : f.hashCode();
        S s = second;
        return hashCode ^ (s != null ? s.hashCode() : 0);
    }
}
