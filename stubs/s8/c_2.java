// Stand-in for Firebase Crashlytics' disabled breadcrumb source (not served): handlers are not called.
package s8;

public final class c_2 implements b_2 {
    @Override
    public void b(a_2 handler) {
    }
}
