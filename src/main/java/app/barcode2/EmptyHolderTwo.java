package app.barcode2;

/**
 * A final class with an empty body; it declares no members.
 */
public final class EmptyHolderTwo {
}
