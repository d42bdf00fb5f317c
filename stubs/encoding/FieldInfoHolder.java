// Stand-in for an ML Kit telemetry message type; only a cast target of an encoder that always throws.
package encoding;

public final class FieldInfoHolder {
}
