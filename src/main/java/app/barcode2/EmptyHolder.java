/*
 * Final class with no members; only the type itself is usable.
 */
package app.barcode2;

public final class EmptyHolder
{
}
