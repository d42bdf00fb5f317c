// Stand-in for an ML Kit telemetry message type; only a cast target of an encoder whose body was lost.
package encoding;

public final class TypedMessageN {
}
