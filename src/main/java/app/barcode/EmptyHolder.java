/*
 * A final class with no fields, constructors or methods of its own.
 */
package app.barcode;

public final class EmptyHolder {
}
