// Stand-in for Firebase Crashlytics' breadcrumb handler (not served).
package s8;

public interface BreadcrumbHandler {
}
