package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

/**
 * Encoder for ScanSession values; one shared, field-free INSTANCE.
 */
public final class ScanSessionEncoder implements ObjectEncoder {
    public static final ScanSessionEncoder INSTANCE = new ScanSessionEncoder();

    static {
        // A single tag, 1, at DEFAULT priority.
        Priority priority = Priority.DEFAULT;
        ProtobufAnnotation protobufAnnotation = new ProtobufAnnotation(1, priority);
        HashMap hashMap = new HashMap();
        androidx.fragment.app.q0_2.e(protobufAnnotation, hashMap, protobufAnnotation, hashMap);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Wrong argument types fail here with ClassCastException.
        ScanSession scanSession = (ScanSession) obj;
        ObjectEncoderContext sink = (ObjectEncoderContext) obj2;
        throw null;
    }
}
