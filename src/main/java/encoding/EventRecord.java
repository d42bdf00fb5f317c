/*
 * Holds seven values copied from an EventBuilder at construction: image source, format, byte size,
 * width, height, rotation and a duration in milliseconds.
 */
package encoding;

public final class EventRecord {

    public final ImageSource imageSource;
    /**
     * The boxed Integer and Long types let these fields hold null as well as numbers.
     */
    public final Integer imageByteSize;
    public final ImageFormat imageFormat;
    public final Long durationMs;
    public final Integer imageWidth;
    public final Integer imageHeight;
    public final Integer rotationDegrees;

    /**
     * Reassigning builder fields later does not affect this record.
     */
    public EventRecord(EventBuilder eventBuilder) {
        this.durationMs = eventBuilder.durationMs;
        this.imageSource = eventBuilder.imageSource;
        this.imageFormat = eventBuilder.imageFormat;
        this.imageByteSize = eventBuilder.imageByteSize;
        this.imageWidth = eventBuilder.imageWidth;
        this.imageHeight = eventBuilder.imageHeight;
        this.rotationDegrees = eventBuilder.rotationDegrees;
    }
}
