/*
 * Builder seeded from one of three default message instances, chosen by its constructor.
 */
package app.wire;

import registry.RegistryHolder;

public final class DefaultSettings extends MessageBuilder implements MessageLiteOrBuilder {
    public DefaultSettings() {
        super(RegistryHolder.getDefaultInstance());
    }

    public DefaultSettings(int kind) {
        // Kind 1 picks DefaultPrefs; every other value, including 0, picks DefaultOptions.
        super(kind != 1 ? DefaultOptions.getDefaultInstance() : DefaultPrefs.getDefaultInstance());
    }
}
