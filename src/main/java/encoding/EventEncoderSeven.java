package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

/**
 * Sets up protobuf field tags 1 to 3 when the class loads. Each tag has DEFAULT encoding and its
 * own new map.
 */
public final class EventEncoderSeven implements ObjectEncoder {
    /**
     * One shared instance. The class declares no instance fields.
     */
    public static final EventEncoderSeven INSTANCE = new EventEncoderSeven();

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        ProtobufAnnotation pa = new ProtobufAnnotation(1, intEncoding);
        HashMap map = new HashMap();
        PropertyMaps.addProperty(pa, map, pa, map);

        IntEncoding intEncoding1 = IntEncoding.DEFAULT;
        ProtobufAnnotation pa1 = new ProtobufAnnotation(2, intEncoding1);
        HashMap map1 = new HashMap();
        PropertyMaps.addProperty(pa1, map1, pa1, map1);

        IntEncoding intEncoding2 = IntEncoding.DEFAULT;
        ProtobufAnnotation pa2 = new ProtobufAnnotation(3, intEncoding2);
        HashMap map2 = new HashMap();
        PropertyMaps.addProperty(pa2, map2, pa2, map2);
    }

    @Override
    public final void encode(Object value, Object objectEncoderContext) {
        // Throws ClassCastException unless value is a PayloadTypeG and the context is an
        // ObjectEncoderContext.
        PayloadTypeG payloadTypeG = (PayloadTypeG) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
