// Stand-in for Firebase Crashlytics' deferred analytics proxy (not served): keeps the handlers that
// registered while breadcrumbs were disabled.
package p8;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsDeferredProxy {
    public volatile s8.BreadcrumbSource breadcrumbSource = new s8.DisabledBreadcrumbSource();
    public final List<s8.BreadcrumbHandler> breadcrumbHandlerList = new ArrayList<>();
}
