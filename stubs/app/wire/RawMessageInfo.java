// Stand-in for protobuf-lite's RawMessageInfo (not served): a message's default instance, field layout and field objects.
package app.wire;

public final class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
