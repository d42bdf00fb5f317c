package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

/**
 * Encoder for DetectionMetrics values. It holds no instance fields, so callers share INSTANCE.
 */
public final class DetectionMetricsEncoder implements ObjectEncoder {
    public static final DetectionMetricsEncoder INSTANCE = new DetectionMetricsEncoder();

    static {
        // Registers tags 1 through 5 with DEFAULT priority. Keep each number unique in this
        // encoder; a new field takes 6.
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
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Throws ClassCastException unless given a DetectionMetrics and an ObjectEncoderContext sink.
        DetectionMetrics detectionMetrics = (DetectionMetrics) obj;
        ObjectEncoderContext sink = (ObjectEncoderContext) obj2;
        throw null;
    }
}
