package app.wire;

import registry.RegistryHolder;

public final class DefaultSettings extends BaseMessage implements MessageLiteOrBuilder {
    public DefaultSettings() {
        super(RegistryHolder.getDefaultInstance());
    }

    public DefaultSettings(int i) {
        super(i != 1 ? DefaultOptions.getDefaultInstance() : DefaultPrefs.getDefaultInstance());
    }
}
