// Stand-in for the Mobile Ads SDK's full-screen content callback (R8 placed it in this package).
package androidx.fragment.app;

public abstract class y {
    public void r() {
    }

    public void u(q4.a_2 adError) {
    }

    public void x() {
    }
}
