/*
 * Object encoder for ProtoMessageP8 with one shared INSTANCE. Its static block builds one
 * ProtoTagValue numbered 1 with IntEncoding.DEFAULT and passes it with a new HashMap to
 * PropertyMaps.addProperty.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoderutil.PropertyMaps;

import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoEncoderP8 implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object context) {
        // A wrong type throws ClassCastException, otherwise NullPointerException.
        ProtoMessageP8 protoMessageP8 = (ProtoMessageP8)value;
        ObjectEncoderContext sink = (ObjectEncoderContext)context;
        throw null;
    }

    public static final ProtoEncoderP8 INSTANCE;

    static {
        INSTANCE = new ProtoEncoderP8();
        ProtoTagValue tag1 = new ProtoTagValue(1, IntEncoding.DEFAULT);
        HashMap properties1 = new HashMap<>();
        PropertyMaps.addProperty(tag1, properties1, tag1, properties1);
    }
}
