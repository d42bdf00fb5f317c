package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

/**
 * Sets up protobuf field tags 1 and 2 with DEFAULT encoding when the class loads.
 */
public final class EventEncoderEleven implements ObjectEncoder {
    public static final EventEncoderEleven INSTANCE = new EventEncoderEleven();

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        ProtobufAnnotation pa = new ProtobufAnnotation(1, intEncoding);
        HashMap map = new HashMap();
        PropertyMaps.addProperty(pa, map, pa, map);

        IntEncoding intEncoding1 = IntEncoding.DEFAULT;
        ProtobufAnnotation pa1 = new ProtobufAnnotation(2, intEncoding1);
        HashMap map1 = new HashMap();
        PropertyMaps.addProperty(pa1, map1, pa1, map1);
    }

    @Override
    public final void encode(Object value, Object objectEncoderContext) {
        // Throws ClassCastException unless value is a PayloadTypeJ and the context is an
        // ObjectEncoderContext.
        PayloadTypeJ payloadTypeJ = (PayloadTypeJ) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
