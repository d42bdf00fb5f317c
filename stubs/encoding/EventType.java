// Stand-in for ML Kit's telemetry event type enum.
package encoding;

public enum EventType {
    INPUT_IMAGE_CONSTRUCTION
}
