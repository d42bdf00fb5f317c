// Stands in for an ML Kit telemetry enum-like value type; it is only stored and compared.
package app.barcode2;

public final class Source {
}
