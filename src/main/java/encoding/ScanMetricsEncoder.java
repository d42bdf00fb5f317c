package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

/**
 * Encoder for EmptyHolder values. It has no instance fields, so one shared INSTANCE is enough.
 */
public final class ScanMetricsEncoder implements ObjectEncoder {
    public static final ScanMetricsEncoder INSTANCE = new ScanMetricsEncoder();

    static {
        // Tags 1 through 6, each with DEFAULT priority. Numbers must stay unique in this encoder;
        // adding a field means taking the next unused number, 7.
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
        Priority priority5 = Priority.DEFAULT;
        ProtobufAnnotation protobufAnnotation5 = new ProtobufAnnotation(5, priority5);
        HashMap hashMap5 = new HashMap();
        androidx.fragment.app.q0_2.e(protobufAnnotation5, hashMap5, protobufAnnotation5, hashMap5);
        Priority priority6 = Priority.DEFAULT;
        ProtobufAnnotation protobufAnnotation6 = new ProtobufAnnotation(6, priority6);
        HashMap hashMap6 = new HashMap();
        androidx.fragment.app.q0_2.e(protobufAnnotation6, hashMap6, protobufAnnotation6, hashMap6);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Throws ClassCastException if the value is not an EmptyHolder or the sink is not an
        // ObjectEncoderContext.
        EmptyHolder emptyHolder = (EmptyHolder) obj;
        ObjectEncoderContext sink = (ObjectEncoderContext) obj2;
        throw null;
    }
}
