// Stand-in for an ML Kit telemetry value type (only held in fields here).
package app.barcode;

public final class ModeInfo {
}
