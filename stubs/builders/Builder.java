// Stands in for an ML Kit telemetry message builder: the values SourceConfig reads.
package builders;

public final class Builder {
    public Object kind;
    public Object enabled;
    public Object source;
}
