/*
 * An ObjectEncoder for ExceptionState values, shared through INSTANCE. The static block runs once
 * at class initialization and builds a ProtobufAnnotation for each tag 1 through 5 with
 * IntEncoding.DEFAULT. It gives each annotation, with its own new HashMap, to
 * PropertyMaps.addProperty. encode expects an ExceptionState and an ObjectEncoderContext.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class ExceptionEncoder implements ObjectEncoder {

    /**
     * Declared before the static block, so it is created first; static initializers run in textual
     * order.
     */
    public static final ExceptionEncoder INSTANCE = new ExceptionEncoder();

    // Protobuf annotations for tags 1 to 5, each using the default encoding.
    static {
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        // Each map is local to this block, so a new one is built per tag and none is reused.
        HashMap map1 = new HashMap();
        PropertyMaps.addProperty(tag1, map1, tag1, map1);
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, IntEncoding.DEFAULT);
        HashMap map2 = new HashMap();
        PropertyMaps.addProperty(tag2, map2, tag2, map2);
        ProtobufAnnotation tag3 = new ProtobufAnnotation(3, IntEncoding.DEFAULT);
        HashMap map3 = new HashMap();
        PropertyMaps.addProperty(tag3, map3, tag3, map3);
        ProtobufAnnotation tag4 = new ProtobufAnnotation(4, IntEncoding.DEFAULT);
        HashMap map4 = new HashMap();
        PropertyMaps.addProperty(tag4, map4, tag4, map4);
        ProtobufAnnotation tag5 = new ProtobufAnnotation(5, IntEncoding.DEFAULT);
        HashMap map5 = new HashMap();
        PropertyMaps.addProperty(tag5, map5, tag5, map5);
    }

    @Override
    public final void encode(Object value, Object contextObj) {
        ExceptionState state = (ExceptionState) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }
}
