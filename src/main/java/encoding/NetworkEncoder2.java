/*
 * Exposes a shared ObjectEncoder for EmptyHolder2 values. On class load, two field annotations,
 * tags 1 and 2 with IntEncoding.DEFAULT, are each passed with a fresh HashMap to
 * PropertyMaps.addProperty.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class NetworkEncoder2 implements ObjectEncoder {
    public static final NetworkEncoder2 INSTANCE = new NetworkEncoder2();

    // One entry per field tag, each with the default encoding.
    static {
        // Each tag gets its own map instance, and none of the maps is stored after the block ends.
        IntEncoding intEncoding1 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, intEncoding1);
        HashMap map1 = new HashMap<>();
        PropertyMaps.addProperty(tag1, map1, tag1, map1);
        IntEncoding intEncoding2 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, intEncoding2);
        HashMap map2 = new HashMap<>();
        PropertyMaps.addProperty(tag2, map2, tag2, map2);
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // Values of other types fail this cast with ClassCastException.
        EmptyHolder2 holder = (EmptyHolder2) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;

        // Checks the argument types, then always fails.
        throw null;
    }
}
