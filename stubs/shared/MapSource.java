// Stands in for an ML Kit telemetry message builder: the map ConfigWrapper reads.
package shared;

public final class MapSource {
    public Object map;
}
