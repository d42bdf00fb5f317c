/*
 * Supplies one shared ObjectEncoder for LogEvent values. Class initialization builds seven
 * ProtobufAnnotation objects, tags 1 through 7, each using IntEncoding.DEFAULT. Each annotation is
 * passed twice, together with its own new HashMap (also passed twice), to
 * PropertyMaps.addProperty. The encode method casts the incoming value to LogEvent and the sink to
 * ObjectEncoderContext.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class EventEncoder implements ObjectEncoder {
    /**
     * Set before the static block executes, since static field initializers and static blocks run
     * in source order.
     */
    public static final EventEncoder INSTANCE = new EventEncoder();

    // One entry per field tag, each with the default encoding.
    static {
        // Runs once per class loader on first active use, such as reading INSTANCE. If addProperty
        // throws, initialization fails, and any later use of the class raises
        // NoClassDefFoundError.
        IntEncoding intEncoding1 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, intEncoding1);
        HashMap map1 = new HashMap<>();
        PropertyMaps.addProperty(tag1, map1, tag1, map1);
        IntEncoding intEncoding2 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, intEncoding2);
        HashMap map2 = new HashMap<>();
        PropertyMaps.addProperty(tag2, map2, tag2, map2);
        IntEncoding intEncoding3 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag3 = new ProtobufAnnotation(3, intEncoding3);
        HashMap map3 = new HashMap<>();
        PropertyMaps.addProperty(tag3, map3, tag3, map3);
        IntEncoding intEncoding4 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag4 = new ProtobufAnnotation(4, intEncoding4);
        HashMap map4 = new HashMap<>();
        PropertyMaps.addProperty(tag4, map4, tag4, map4);
        IntEncoding intEncoding5 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag5 = new ProtobufAnnotation(5, intEncoding5);
        HashMap map5 = new HashMap<>();
        PropertyMaps.addProperty(tag5, map5, tag5, map5);
        // Tags 6 and 7 follow the same pattern; no tag number repeats across the seven groups.
        IntEncoding intEncoding6 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag6 = new ProtobufAnnotation(6, intEncoding6);
        HashMap map6 = new HashMap<>();
        PropertyMaps.addProperty(tag6, map6, tag6, map6);
        IntEncoding intEncoding7 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag7 = new ProtobufAnnotation(7, intEncoding7);
        HashMap map7 = new HashMap<>();
        PropertyMaps.addProperty(tag7, map7, tag7, map7);
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        LogEvent event = (LogEvent) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;

        // Checks the argument types, then always fails.
        throw null;
    }
}
