// Stand-in for ML Kit's telemetry event type enum.
package encoding;

public enum q7_2 {
    INPUT_IMAGE_CONSTRUCTION
}
