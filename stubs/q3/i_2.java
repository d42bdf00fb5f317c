// Stand-in for a completion callback of a bundled SDK that is not served.
package q3;

public interface i_2 {
    void b();
}
