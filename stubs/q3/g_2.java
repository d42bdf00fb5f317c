// Stand-in for a callback dispatch interface of a bundled SDK that is not served.
package q3;

public interface g_2 {
    void g(i_2 callback);
}
