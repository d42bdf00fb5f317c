// Stand-in for the ML Kit type that the telemetry logger map returns (TransportFactory.build); nothing calls it.
package sequence;

public interface Sequence {
}
