/*
 * Field-less final class; Handler5b accepts it as the message to encode.
 */
package app.barcode2;

public final class Marker {}
