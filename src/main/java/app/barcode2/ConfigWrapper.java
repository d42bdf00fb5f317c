package app.barcode2;

import builders.ConfigWrapperBuilder;

public final class ConfigWrapper {
    public final ImmutableMap config;

    /**
     * Throws ClassCastException if builder.config is not an ImmutableMap.
     */
    public ConfigWrapper(final ConfigWrapperBuilder builder) {
        this.config = (ImmutableMap) builder.config;
    }
}
