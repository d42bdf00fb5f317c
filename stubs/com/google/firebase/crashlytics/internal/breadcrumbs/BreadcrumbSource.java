// Stand-in for Firebase Crashlytics' breadcrumb source (not served).
package s8;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
