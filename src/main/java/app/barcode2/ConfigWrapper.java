package app.barcode2;

import shared.MapSource;

public final class ConfigWrapper {
    public final ImmutableMap config;

    /**
     * Throws ClassCastException if source.map is not an ImmutableMap.
     */
    public ConfigWrapper(final MapSource source) {
        this.config = (ImmutableMap) source.map;
    }
}
