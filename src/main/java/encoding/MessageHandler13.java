/*
 * Encodes TypedMessageL values through one shared instance that implements ObjectEncoder. On class
 * load INSTANCE is created first; the static block then runs once and builds annotations for tags
 * 1 through 4, each with default int encoding. Each annotation goes to PropertyMaps.addProperty
 * with its own new HashMap.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class MessageHandler13 implements ObjectEncoder {

    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final MessageHandler13 INSTANCE = new MessageHandler13();

    static {
        // Builds a field descriptor for each protobuf tag.
        ProtobufAnnotation f1 = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        HashMap map1 = new HashMap<>();
        // The annotation and the map are each passed in both argument pairs.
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
    }

    @Override
    public final void encode(Object input, Object output) {
        // Input must be a TypedMessageL and output an ObjectEncoderContext, or the cast fails.
        TypedMessageL message = (TypedMessageL) input;
        ObjectEncoderContext sink = (ObjectEncoderContext) output;
        throw null;
    }
}
