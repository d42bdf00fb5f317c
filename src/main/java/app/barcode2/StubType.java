/*
 * Empty final class, with nothing inside it to hold or run.
 */
package app.barcode2;

public final class StubType
{
}
