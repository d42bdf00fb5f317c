package app.barcode;

import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoderutil.PropertyMaps;
import encoders.Encoder;
import encoders.Sink;
import java.util.HashMap;

/**
 * Encoder singleton for SessionEvent values. It declares a single tag, number 1.
 */
public final class SessionEncoder2 implements Encoder {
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
     * value must be a SessionEvent and context a Sink, or the casts fail.
     */
    @Override
    public final void encode(Object value, Object context) {
        SessionEvent event = (SessionEvent) value;
        Sink sink = (Sink) context;
        throw null;
    }
}
