// Stands in for an ML Kit telemetry message builder: the map ConfigWrapper reads as its config.
package builders;

public final class ConfigWrapperBuilder {
    public Object config;
}
