// Stand-in for the builder of an ML Kit telemetry message (DetectorConfig is built from its fields).
package builders;

public final class DetectorConfigBuilder {
    public Object key;
    public Object count;
    public Object payload;
}
