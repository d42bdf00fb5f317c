// Stand-in for protobuf-lite's GeneratedMessageLite (not served): the registry of default instances and the
// dynamic-method hook that generated messages override.
package app.wire;

import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite {
    private static final ConcurrentHashMap<Class<?>, GeneratedMessageLite> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public Object q(GeneratedMessageLite method, int operation) {
        return null;
    }
}
