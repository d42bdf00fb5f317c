// Stand-in for ML Kit's telemetry enum of image formats.
package encoding;

public enum ImageFormat {
    BITMAP
}
