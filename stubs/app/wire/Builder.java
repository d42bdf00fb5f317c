// Stand-in for the builder of the SDK's generated SettingsMessage (protobuf-lite, not served).
package app.wire;

public final class Builder extends MessageBuilder {
    public Builder(Object unused) {
        super(SettingsMessage.getDefaultInstance());
    }
}
