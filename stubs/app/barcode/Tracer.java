// Stand-in for the builder of an ML Kit telemetry message (SettingsSnapshot is built from its fields).
package app.barcode;

public final class Tracer {
    public Object timestamp;
    public Object mode;
    public Object enabled;
    public Object locked;
    public Object hidden;
}
