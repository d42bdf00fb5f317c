/*
 * Protobuf ObjectEncoder for Reader15 messages, reached through the shared INSTANCE; at class
 * initialization its static block prepares field numbers 1 and 2, each as a tag with
 * IntEncoding.DEFAULT paired with a new HashMap for encoderutil.PropertyMaps.addProperty.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * One shared instance. The method encode takes a Reader15 and an ObjectEncoderContext.
 */
public final class Handler8 implements ObjectEncoder {
    public static final Handler8 INSTANCE = new Handler8();

    @Override
    public final void encode(Object value, Object output) {
        // Any value of a class other than Reader15 throws ClassCastException at this cast.
        Reader15 message = (Reader15) value;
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
