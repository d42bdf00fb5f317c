// Stand-in for a helper of the ML Kit telemetry encoders (kept in this package): it files a field's
// @Protobuf annotation in the field's property map and returns a read-only copy of the map.
package androidx.fragment.app;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class q0_2 {
    public static Map e(Annotation property, Map properties, Annotation value, Map copied) {
        properties.put(property.annotationType(), value);
        return Collections.unmodifiableMap(new HashMap(copied));
    }
}
