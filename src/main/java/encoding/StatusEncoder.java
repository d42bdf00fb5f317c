package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

/**
 * Encoder for EmptyHolder3 values; field-free, so one shared INSTANCE.
 */
public final class StatusEncoder implements ObjectEncoder {
    public static final StatusEncoder INSTANCE = new StatusEncoder();

    static {
        // Tags 1 and 2 with DEFAULT priority; a new field takes 3.
        Priority priority = Priority.DEFAULT;
        ProtobufAnnotation protobufAnnotation = new ProtobufAnnotation(1, priority);
        HashMap hashMap = new HashMap();
        androidx.fragment.app.q0_2.e(protobufAnnotation, hashMap, protobufAnnotation, hashMap);
        Priority priority2 = Priority.DEFAULT;
        ProtobufAnnotation protobufAnnotation2 = new ProtobufAnnotation(2, priority2);
        HashMap hashMap2 = new HashMap();
        androidx.fragment.app.q0_2.e(protobufAnnotation2, hashMap2, protobufAnnotation2, hashMap2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Wrong argument types fail here with ClassCastException.
        EmptyHolder3 emptyHolder3 = (EmptyHolder3) obj;
        ObjectEncoderContext sink = (ObjectEncoderContext) obj2;
        throw null;
    }
}
