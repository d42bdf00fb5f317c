// Stand-in for a callback registration interface of a bundled SDK that is not served.
package q3;

public interface h_2 {
    void b(i_2 callback);
}
