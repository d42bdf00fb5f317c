// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (not served): a builder starts from its message's default instance.
package app.wire;

public abstract class MessageBuilder {
    public final GeneratedMessageLite defaultInstance;

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
