// Stand-in for a protobuf-lite message of the SDK (not served); only its default instance is used.
package app.wire;

public final class DefaultOptions extends GeneratedMessageLite {
    private static final DefaultOptions DEFAULT_INSTANCE = new DefaultOptions();

    public static DefaultOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
