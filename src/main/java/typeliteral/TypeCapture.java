package typeliteral;

/**
 * Base type of {@link TypeToken}.
 */
public abstract class TypeCapture<T> {
}
