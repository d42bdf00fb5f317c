// Stand-in for Firebase Crashlytics' breadcrumb source (not served).
package s8;

public interface b_2 {
    void b(a_2 handler);
}
