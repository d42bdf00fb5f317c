// Stands in for a step of firebase-encoders' FieldDescriptor building: it files the field's @Protobuf
// annotation in its property map and returns a read-only copy of the map.
package encoderutil;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PropertyMaps {
    public static Map addProperty(Annotation tag, Map properties, Annotation value, Map target) {
        properties.put(tag.annotationType(), value);
        return Collections.unmodifiableMap(new HashMap(target));
    }
}
