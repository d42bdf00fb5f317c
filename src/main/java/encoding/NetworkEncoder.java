/*
 * An ObjectEncoder for EmptyEncoder values, shared through INSTANCE. Class initialization builds
 * one ProtobufAnnotation for tag 1 with IntEncoding.DEFAULT and passes it with a new HashMap to
 * PropertyMaps.addProperty.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class NetworkEncoder implements ObjectEncoder {

    /**
     * With no instance fields, this one instance holds no per-call state.
     */
    public static final NetworkEncoder INSTANCE = new NetworkEncoder();

    // Protobuf annotation for tag 1, using the default encoding.
    static {
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        HashMap map1 = new HashMap();
        PropertyMaps.addProperty(tag1, map1, tag1, map1);
    }

    @Override
    public final void encode(Object value, Object contextObj) {
        EmptyEncoder message = (EmptyEncoder) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }
}
