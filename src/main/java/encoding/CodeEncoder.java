package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

/**
 * Encoder for CodeEvent values. It has no fields, so callers share INSTANCE.
 */
public final class CodeEncoder implements ObjectEncoder {
    public static final CodeEncoder INSTANCE = new CodeEncoder();

    static {
        // Tags 1 through 4 in order, all DEFAULT priority. Keep each number unique; a new field
        // takes 5.
        Priority priority = Priority.DEFAULT;
        ProtobufAnnotation protobufAnnotation = new ProtobufAnnotation(1, priority);
        HashMap hashMap = new HashMap();
        androidx.fragment.app.q0_2.e(protobufAnnotation, hashMap, protobufAnnotation, hashMap);
        Priority priority2 = Priority.DEFAULT;
        ProtobufAnnotation protobufAnnotation2 = new ProtobufAnnotation(2, priority2);
        HashMap hashMap2 = new HashMap();
        androidx.fragment.app.q0_2.e(protobufAnnotation2, hashMap2, protobufAnnotation2, hashMap2);
        Priority priority3 = Priority.DEFAULT;
        ProtobufAnnotation protobufAnnotation3 = new ProtobufAnnotation(3, priority3);
        HashMap hashMap3 = new HashMap();
        androidx.fragment.app.q0_2.e(protobufAnnotation3, hashMap3, protobufAnnotation3, hashMap3);
        Priority priority4 = Priority.DEFAULT;
        ProtobufAnnotation protobufAnnotation4 = new ProtobufAnnotation(4, priority4);
        HashMap hashMap4 = new HashMap();
        androidx.fragment.app.q0_2.e(protobufAnnotation4, hashMap4, protobufAnnotation4, hashMap4);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Wrong argument types fail here with ClassCastException.
        CodeEvent codeEvent = (CodeEvent) obj;
        ObjectEncoderContext sink = (ObjectEncoderContext) obj2;
        throw null;
    }
}
