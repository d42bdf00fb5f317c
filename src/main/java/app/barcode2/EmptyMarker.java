/*
 * Final class with no fields, methods or explicit constructor.
 */
package app.barcode2;

public final class EmptyMarker {}
