// Stand-in for a listener interface of a bundled SDK that is not served.
package app.wire;

public interface l2_2 {
    void d();
}
