/*
 * Object encoder for ProtoMessageO7, shared as INSTANCE. Class initialization creates that
 * instance and then four ProtoTagValue objects numbered 1 to 4, each using IntEncoding.DEFAULT.
 * Each one is passed with a separate new HashMap to PropertyMaps.addProperty.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoderutil.PropertyMaps;

import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoEncoderO7 implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a ProtoMessageO7, or a context that is not an ObjectEncoderContext,
        // fails with ClassCastException; with both correct the method throws NullPointerException.
        ProtoMessageO7 protoMessageO7 = (ProtoMessageO7)value;
        ObjectEncoderContext sink = (ObjectEncoderContext)context;
        throw null;
    }

    public static final ProtoEncoderO7 INSTANCE;

    static {
        INSTANCE = new ProtoEncoderO7();
        ProtoTagValue tag1 = new ProtoTagValue(1, IntEncoding.DEFAULT);
        HashMap properties1 = new HashMap<>();
        PropertyMaps.addProperty(tag1, properties1, tag1, properties1);
        ProtoTagValue tag2 = new ProtoTagValue(2, IntEncoding.DEFAULT);
        HashMap properties2 = new HashMap<>();
        PropertyMaps.addProperty(tag2, properties2, tag2, properties2);
        ProtoTagValue tag3 = new ProtoTagValue(3, IntEncoding.DEFAULT);
        HashMap properties3 = new HashMap<>();
        PropertyMaps.addProperty(tag3, properties3, tag3, properties3);
        ProtoTagValue tag4 = new ProtoTagValue(4, IntEncoding.DEFAULT);
        HashMap properties4 = new HashMap<>();
        PropertyMaps.addProperty(tag4, properties4, tag4, properties4);
    }
}
