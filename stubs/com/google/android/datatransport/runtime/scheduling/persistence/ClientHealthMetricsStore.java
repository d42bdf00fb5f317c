// Stand-in for the client health metrics store of the DataTransport runtime (not served).
package m4;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
