// Stand-in for the transport context of the DataTransport runtime (not served).
package f4;

public class TransportContext {
}
