/*
 * Encodes TypedMessageB values through one shared instance that implements ObjectEncoder. On class
 * load INSTANCE is created first; the static block then runs once and builds annotations for tags
 * 1 through 7 in ascending order with no gaps, each with default int encoding. Each annotation
 * goes to PropertyMaps.addProperty with a HashMap created for that tag alone, so no two tags share
 * a map.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class MessageHandler3 implements ObjectEncoder {

    /**
     * Created before the static block runs, because static initializers execute in textual order,
     * so INSTANCE exists before any descriptor is built.
     */
    public static final MessageHandler3 INSTANCE = new MessageHandler3();

    static {
        // Builds a field descriptor for each protobuf tag.
        ProtobufAnnotation f1 = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        HashMap map1 = new HashMap<>();
        // The annotation and the map are each passed in both argument pairs; every later tag
        // repeats this call shape.
        PropertyMaps.addProperty(f1, map1, f1, map1);

        ProtobufAnnotation f2 = new ProtobufAnnotation(2, IntEncoding.DEFAULT);
        HashMap map2 = new HashMap<>();
        PropertyMaps.addProperty(f2, map2, f2, map2);

        ProtobufAnnotation f3 = new ProtobufAnnotation(3, IntEncoding.DEFAULT);
        HashMap map3 = new HashMap<>();
        PropertyMaps.addProperty(f3, map3, f3, map3);

        ProtobufAnnotation f4 = new ProtobufAnnotation(4, IntEncoding.DEFAULT);
        HashMap map4 = new HashMap<>();
        PropertyMaps.addProperty(f4, map4, f4, map4);

        ProtobufAnnotation f5 = new ProtobufAnnotation(5, IntEncoding.DEFAULT);
        HashMap map5 = new HashMap<>();
        PropertyMaps.addProperty(f5, map5, f5, map5);

        ProtobufAnnotation f6 = new ProtobufAnnotation(6, IntEncoding.DEFAULT);
        HashMap map6 = new HashMap<>();
        PropertyMaps.addProperty(f6, map6, f6, map6);

        // Tag 7 is the highest this handler builds.
        ProtobufAnnotation f7 = new ProtobufAnnotation(7, IntEncoding.DEFAULT);
        HashMap map7 = new HashMap<>();
        PropertyMaps.addProperty(f7, map7, f7, map7);
    }

    @Override
    public final void encode(Object input, Object output) {
        // Input must be a TypedMessageB and output an ObjectEncoderContext, or the cast throws ClassCastException.
        TypedMessageB message = (TypedMessageB) input;
        ObjectEncoderContext sink = (ObjectEncoderContext) output;
        throw null;
    }
}
