/*
 * Empty final class declaring no fields, methods or constructors.
 */
package app.barcode2;

public final class EmptyHolder2 {}
