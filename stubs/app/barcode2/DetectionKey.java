// Stands in for the ML Kit telemetry event kind that the usage logger throttles by (one instance per kind).
package app.barcode2;

public final class DetectionKey {
}
