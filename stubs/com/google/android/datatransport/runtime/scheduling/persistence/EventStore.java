// Stand-in for the event store of the DataTransport runtime (not served).
package m4;

public interface EventStore {
    Iterable<f4.TransportContext> loadActiveContexts();
}
