package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class MessageHandler9 implements ObjectEncoder {

    /**
     * Created before the static block runs, so the constructor cannot use the descriptors.
     */
    public static final MessageHandler9 INSTANCE = new MessageHandler9();

    static {
        // Builds a field descriptor for each protobuf tag.
        ProtobufAnnotation f1 = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        HashMap map1 = new HashMap<>();
        PropertyMaps.addProperty(f1, map1, f1, map1);

        ProtobufAnnotation f2 = new ProtobufAnnotation(2, IntEncoding.DEFAULT);
        HashMap map2 = new HashMap<>();
        PropertyMaps.addProperty(f2, map2, f2, map2);
    }

    @Override
    public final void encode(Object input, Object output) {
        // Input must be a TypedMessageH and output an ObjectEncoderContext, or the cast fails.
        TypedMessageH message = (TypedMessageH) input;
        ObjectEncoderContext sink = (ObjectEncoderContext) output;
        throw null;
    }
}
