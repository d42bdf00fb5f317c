// Stand-in for ML Kit's builder of the image-construction record that EventRecord copies.
package encoding;

public final class EventBuilder {
    public Long durationMs;
    public ImageSource imageSource;
    public ImageFormat imageFormat;
    public Integer imageByteSize;
    public Integer imageWidth;
    public Integer imageHeight;
    public Integer rotationDegrees;
}
