// Stands in for the R8-outlined descriptor-property step under another name (see j9.e).
package encoderutil;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class PropertyMaps {
    public static Map addProperty(Annotation tag, Map properties, Annotation value, Map target) {
        return j9.e.b(tag, properties, value, target);
    }
}
