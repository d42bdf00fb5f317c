// Stand-in for a protobuf-lite message of the SDK (not served); only its default instance is used.
package app.wire;

public final class DefaultPrefs extends GeneratedMessageLite {
    private static final DefaultPrefs DEFAULT_INSTANCE = new DefaultPrefs();

    public static DefaultPrefs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
