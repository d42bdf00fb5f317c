// Stand-in for a protobuf-lite message of the SDK (not served); only its default instance is used.
package registry;

import app.wire.GeneratedMessageLite;

public final class RegistryHolder extends GeneratedMessageLite {
    private static final RegistryHolder DEFAULT_INSTANCE = new RegistryHolder();

    public static RegistryHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
