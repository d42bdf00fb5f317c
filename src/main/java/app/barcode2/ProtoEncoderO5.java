/*
 * Object encoder for ProtoMessageO5 with one shared INSTANCE. Its static block builds a single
 * ProtoTagValue numbered 1 with IntEncoding.DEFAULT and passes it with a new HashMap to
 * PropertyMaps.addProperty.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoderutil.PropertyMaps;

import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoEncoderO5 implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object context) {
        // Throws ClassCastException for a wrong type, otherwise NullPointerException.
        ProtoMessageO5 protoMessageO5 = (ProtoMessageO5)value;
        ObjectEncoderContext sink = (ObjectEncoderContext)context;
        throw null;
    }

    public static final ProtoEncoderO5 INSTANCE;

    static {
        INSTANCE = new ProtoEncoderO5();
        ProtoTagValue tag1 = new ProtoTagValue(1, IntEncoding.DEFAULT);
        HashMap properties1 = new HashMap<>();
        PropertyMaps.addProperty(tag1, properties1, tag1, properties1);
    }
}
