/*
 * Memberless final class; ModelInfoEncoder casts its input value to this type.
 */
package encoding;

public final class ModelInfo {}
