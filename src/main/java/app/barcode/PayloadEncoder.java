package app.barcode;

import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;

/**
 * ObjectEncoder singleton for PayloadEvent values, with tags 1 and 2, each paired with its own HashMap.
 */
public final class PayloadEncoder implements ObjectEncoder {
    public static final PayloadEncoder INSTANCE;

    static {
        INSTANCE = new PayloadEncoder();
        // Field tags 1 and 2, each with the default encoding.
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        ProtoTagValue tag1 = new ProtoTagValue(1, encoding1);
        HashMap map1 = new HashMap();
        PropertyMaps.addProperty(tag1, map1, tag1, map1);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtoTagValue tag2 = new ProtoTagValue(2, encoding2);
        HashMap map2 = new HashMap();
        PropertyMaps.addProperty(tag2, map2, tag2, map2);
    }

    /**
     * value must be a PayloadEvent and context a ObjectEncoderContext, or ClassCastException is thrown.
     */
    @Override
    public final void encode(Object value, Object context) {
        PayloadEvent event = (PayloadEvent) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
