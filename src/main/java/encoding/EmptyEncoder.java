/*
 * Final class with no fields or methods, only its implicit constructor.
 */
package encoding;

public final class EmptyEncoder {
}
