package app.barcode;

import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;

/**
 * ObjectEncoder singleton for SessionEvent values. It declares a single tag, number 1.
 */
public final class SessionEncoder2 implements ObjectEncoder {
    public static final SessionEncoder2 INSTANCE;

    static {
        INSTANCE = new SessionEncoder2();
        // Field tag 1 with the default encoding.
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        ProtoTagValue tag1 = new ProtoTagValue(1, encoding1);
        HashMap map1 = new HashMap();
        PropertyMaps.addProperty(tag1, map1, tag1, map1);
    }

    /**
     * value must be a SessionEvent and context a ObjectEncoderContext, or the casts fail.
     */
    @Override
    public final void encode(Object value, Object context) {
        SessionEvent event = (SessionEvent) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
