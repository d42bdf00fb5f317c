// Stand-in for the ML Kit telemetry callback that PostDetectionTask hands to FlushTask; only passed along here.
package app.barcode;

public final class FlushCallback {
}
