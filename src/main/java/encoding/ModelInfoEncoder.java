package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

/**
 * Encoder for ModelInfo values; field-free, so one shared INSTANCE.
 */
public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        // Tags 1 and 2 with DEFAULT priority; each number must stay unique.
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
        ModelInfo modelInfo = (ModelInfo) obj;
        ObjectEncoderContext sink = (ObjectEncoderContext) obj2;
        throw null;
    }
}
