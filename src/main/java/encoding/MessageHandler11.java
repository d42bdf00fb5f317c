/*
 * Encodes TypedMessageJ values through one shared instance that implements ObjectEncoder. Loading
 * the class creates INSTANCE and then runs the static block once, which builds annotations for
 * tags 1, 2 and 3, each with default int encoding, and hands each to PropertyMaps.addProperty
 * together with its own new HashMap.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class MessageHandler11 implements ObjectEncoder {

    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final MessageHandler11 INSTANCE = new MessageHandler11();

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
    }

    @Override
    public final void encode(Object input, Object output) {
        // Input must be a TypedMessageJ and output an ObjectEncoderContext, or the cast fails.
        TypedMessageJ message = (TypedMessageJ) input;
        ObjectEncoderContext sink = (ObjectEncoderContext) output;
        throw null;
    }
}
