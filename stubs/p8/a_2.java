// Stand-in for Firebase Crashlytics' deferred analytics proxy (not served): keeps the handlers that
// registered while breadcrumbs were disabled.
package p8;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public volatile s8.b_2 b = new s8.c_2();
    public final List<s8.a_2> c = new ArrayList<>();
}
