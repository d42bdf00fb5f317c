package app.barcode;

import builders.DetectorConfigBuilder;

public final class DetectorConfig {
    public final Integer count;
    public final ConfigPayload data;
    public final FilterSpec key;

    /**
     * Unpacks the builder by field. A value of the wrong type throws ClassCastException.
     */
    public DetectorConfig(DetectorConfigBuilder builder) {
        this.key = (FilterSpec) builder.key;
        this.count = (Integer) builder.count;
        this.data = (ConfigPayload) builder.payload;
    }
}
