/*
 * Exposes a shared ObjectEncoder for KeyWrapper values. On class load it builds four
 * ProtobufAnnotation objects, tags 1 to 4, each with default integer encoding. It registers every
 * one, together with a new HashMap, through PropertyMaps.addProperty.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class UserEncoder2 implements ObjectEncoder {
    /**
     * Set before the static block executes, since static initializers run in source order.
     */
    public static final UserEncoder2 INSTANCE = new UserEncoder2();

    // One entry per field tag, each with the default encoding.
    static {
        // An exception from any addProperty call fails class initialization, and later uses then
        // raise NoClassDefFoundError.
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
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // A value of another type throws ClassCastException; null passes.
        KeyWrapper wrapper = (KeyWrapper) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;

        // Checks the argument types, then always fails.
        throw null;
    }
}
