/*
 * Defines an ObjectEncoder for ScanRequest values, exposed through one shared instance. When the
 * class loads, the static block steps through tags 1 to 6 in order. For each tag it pairs a
 * ProtobufAnnotation carrying DEFAULT integer encoding with a new HashMap, and passes the pair
 * twice to PropertyMaps.addProperty. encode begins by casting the value and the context.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

/**
 * Sets up protobuf field tags 1 to 6 when the class loads. Each tag has DEFAULT encoding.
 */
public final class EventEncoderSix implements ObjectEncoder {
    /**
     * Created before the static block runs, since static initializers run in the order they
     * appear.
     */
    public static final EventEncoderSix INSTANCE = new EventEncoderSix();

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        ProtobufAnnotation pa = new ProtobufAnnotation(1, intEncoding);
        // A new map is made for each tag, so tags 1 to 6 never share one.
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

        IntEncoding intEncoding3 = IntEncoding.DEFAULT;
        ProtobufAnnotation pa3 = new ProtobufAnnotation(4, intEncoding3);
        HashMap map3 = new HashMap();
        PropertyMaps.addProperty(pa3, map3, pa3, map3);

        IntEncoding intEncoding4 = IntEncoding.DEFAULT;
        ProtobufAnnotation pa4 = new ProtobufAnnotation(5, intEncoding4);
        HashMap map4 = new HashMap();
        PropertyMaps.addProperty(pa4, map4, pa4, map4);

        IntEncoding intEncoding5 = IntEncoding.DEFAULT;
        ProtobufAnnotation pa5 = new ProtobufAnnotation(6, intEncoding5);
        HashMap map5 = new HashMap();
        // Tag 6 is the last. A seventh tag would repeat these four steps with the number 7.
        PropertyMaps.addProperty(pa5, map5, pa5, map5);
    }

    @Override
    public final void encode(Object value, Object objectEncoderContext) {
        // Throws ClassCastException unless value is a ScanRequest and the context is an
        // ObjectEncoderContext.
        ScanRequest scanRequest = (ScanRequest) value;
        // A context of any other type fails here, after the value cast has already passed.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
