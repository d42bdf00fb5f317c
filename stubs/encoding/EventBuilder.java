// Stand-in for ML Kit's builder of the image-construction record that EventRecord copies.
package encoding;

public final class EventBuilder {
    public Object timeMillis;
    public Object eventType;
    public Object priority;
    public Object level;
    public Object depth;
    public Object maxSize;
    public Object maxCount;
}
