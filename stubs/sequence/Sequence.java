// Stand-in for an ML Kit type R8 merged into the telemetry logger map (TransportFactory.build); nothing calls it.
package sequence;

public interface Sequence {
}
