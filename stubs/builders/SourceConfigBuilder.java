// Stands in for an ML Kit telemetry message builder: the values SourceConfig reads.
package builders;

public final class SourceConfigBuilder {
    public Object kind;
    public Object enabled;
    public Object source;
}
