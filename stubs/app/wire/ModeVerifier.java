// Stand-in for a protobuf-lite enum verifier of the SDK's generated SettingsMessage (not served).
package app.wire;

public final class ModeVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();
}
