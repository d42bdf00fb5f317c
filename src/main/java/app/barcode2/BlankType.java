/*
 * Empty final class with no fields or methods, and it cannot be subclassed.
 */
package app.barcode2;

public final class BlankType
{
}
