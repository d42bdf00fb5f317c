// Stand-in for an R8-outlined helper of the ML Kit telemetry copy (placed in this package by R8; not a RecyclerView class):
// puts a field annotation into its property map by annotation type and returns an unmodifiable copy of the map.
package androidx.recyclerview.widget;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class u_2 {

    public static Map c(Annotation key, Map properties, Annotation value, Map target) {
        properties.put(key.annotationType(), value);
        return Collections.unmodifiableMap(new HashMap(target));
    }
}
