/*
 * Declares a final class with no members beyond its implicit constructor.
 */
package encoding;

public final class EmptyHolder {
}
