// Stands in for an R8-outlined step of firebase-encoders' FieldDescriptor building: it files the field's @Protobuf
// annotation in its property map and returns a read-only copy of the map.
package j9;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class e {
    public static Map b(Annotation property, Map properties, Annotation value, Map copied) {
        properties.put(property.annotationType(), value);
        return Collections.unmodifiableMap(new HashMap(copied));
    }
}
