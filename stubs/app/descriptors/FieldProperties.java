// Stands in for the R8-outlined descriptor-property step under another name (see encoderutil.PropertyMaps).
package app.descriptors;

import java.lang.annotation.Annotation;
import java.util.Map;

import encoderutil.PropertyMaps;

public final class FieldProperties {
    public static Map add(Annotation tag, Map properties, Annotation value, Map target) {
        return PropertyMaps.addProperty(tag, properties, value, target);
    }
}
