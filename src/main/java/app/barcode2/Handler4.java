/*
 * Protobuf object encoder for Reader11 messages, shared through INSTANCE; on class initialization
 * its static block sets up field numbers 1 and 2 only, each with a default-encoded int tag and a
 * new HashMap passed to the property helper.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * One shared instance. The method encode takes a Reader11 and an ObjectEncoderContext.
 */
public final class Handler4 implements ObjectEncoder {
    public static final Handler4 INSTANCE = new Handler4();

    @Override
    public final void encode(Object value, Object output) {
        // A value of another type fails here with ClassCastException, before the context is
        // touched.
        Reader11 message = (Reader11) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        ProtoTagValue tag = new ProtoTagValue(1, encoding);
        HashMap map = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag, map, tag, map);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtoTagValue tag2 = new ProtoTagValue(2, encoding2);
        HashMap map2 = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag2, map2, tag2, map2);
    }
}
