package typeliteral;

/**
 * Base type of {@link TypeToken}.
 */
public abstract class a_2<T> {
}
