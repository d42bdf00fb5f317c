// Stand-in for the builder of an ML Kit telemetry message (DetectorConfig is built from its three values).
package tuples;

public final class ValueTriple {
    public Object first;
    public Object second;
    public Object third;
}
