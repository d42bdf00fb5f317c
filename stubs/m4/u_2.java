// Stand-in for the SQLite event store of the DataTransport runtime (not served).
package m4;

public interface u_2 {
    void b(int count, i4.c_2.a_2 reason, String logSource);

    interface a_2 {
        Object apply(Object input);
    }
}
