// Stand-in for a protobuf-lite enum verifier of the SDK's generated SettingsMessage (not served).
package app.wire;

public final class LevelVerifier {
    public static final LevelVerifier INSTANCE = new LevelVerifier();
}
