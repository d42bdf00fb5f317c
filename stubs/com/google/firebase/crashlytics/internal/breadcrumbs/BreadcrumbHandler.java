// Stand-in for Firebase Crashlytics' breadcrumb handler (not served).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
