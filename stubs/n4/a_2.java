// Stand-in for the synchronization guard of the DataTransport runtime (not served).
package n4;

public interface a_2 {
    interface a_3 {
        Object a();
    }
}
