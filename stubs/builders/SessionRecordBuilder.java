// Stands in for an ML Kit telemetry message builder: the values SessionRecord reads.
package builders;

public final class SessionRecordBuilder {
    public Object number;
    public Object mapping;
    public Object firstFlag;
    public Object secondFlag;
    public Object thirdFlag;
}
