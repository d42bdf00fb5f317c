// Stand-in for ML Kit's telemetry enum of the input an image was built from.
package encoding;

public enum ImageSource {
    BITMAP,
    BYTEARRAY,
    BYTEBUFFER,
    FILEPATH,
    ANDROID_MEDIA_IMAGE
}
