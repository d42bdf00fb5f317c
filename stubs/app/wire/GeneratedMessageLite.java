// Stand-in for protobuf-lite's GeneratedMessageLite (not served): the default-instance registration that generated
// messages call (nothing here looks a default instance up, so none is kept) and the dynamic-method hook they override.
package app.wire;

public abstract class GeneratedMessageLite {
    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
    }

    public Object dynamicMethod(GeneratedMessageLite arg, int method) {
        return null;
    }
}
