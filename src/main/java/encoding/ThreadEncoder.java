/*
 * An ObjectEncoder for SessionState values, shared through INSTANCE. At class initialization the
 * static block creates a ProtobufAnnotation for each of tags 1 to 3 with IntEncoding.DEFAULT. It
 * hands each, with its own new HashMap, to PropertyMaps.addProperty. encode takes a SessionState
 * and an ObjectEncoderContext.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class ThreadEncoder implements ObjectEncoder {

    public static final ThreadEncoder INSTANCE = new ThreadEncoder();

    // Protobuf annotations for tags 1 to 3, each using the default encoding.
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
    }

    @Override
    public final void encode(Object value, Object contextObj) {
        SessionState state = (SessionState) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }
}
