package app.barcode;

import tuples.ValueTriple;

public final class DetectorConfig {
    public final Integer count;
    public final ConfigPayload data;
    public final FilterSpec key;

    /**
     * Unpacks the triple by position. A value of the wrong type throws ClassCastException.
     */
    public DetectorConfig(ValueTriple values) {
        this.key = (FilterSpec) values.first;
        this.count = (Integer) values.second;
        this.data = (ConfigPayload) values.third;
    }
}
