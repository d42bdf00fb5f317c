// Stand-in for the event store of the DataTransport runtime (not served).
package m4;

public interface d_2 {
    Iterable<f4.s_2> p();
}
