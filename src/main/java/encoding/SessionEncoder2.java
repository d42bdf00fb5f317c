package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

/**
 * There are no instance fields, so the single INSTANCE can be shared by all callers.
 */
public final class SessionEncoder2 implements ObjectEncoder {
    public static final SessionEncoder2 INSTANCE = new SessionEncoder2();

    // One entry per field tag, each with the default encoding.
    static {
        // This block runs once, after INSTANCE is built, because statics run in source order.
        // There are five tags, 1 to 5, and each has a separate map.
        CodecMode mode1 = CodecMode.DEFAULT;
        AutoValue_ProtobufAnnotation tag1 = new AutoValue_ProtobufAnnotation(1, mode1);
        HashMap map1 = new HashMap<>();
        androidx.fragment.app.q0_2.e(tag1, map1, tag1, map1);
        CodecMode mode2 = CodecMode.DEFAULT;
        AutoValue_ProtobufAnnotation tag2 = new AutoValue_ProtobufAnnotation(2, mode2);
        HashMap map2 = new HashMap<>();
        androidx.fragment.app.q0_2.e(tag2, map2, tag2, map2);
        CodecMode mode3 = CodecMode.DEFAULT;
        AutoValue_ProtobufAnnotation tag3 = new AutoValue_ProtobufAnnotation(3, mode3);
        HashMap map3 = new HashMap<>();
        androidx.fragment.app.q0_2.e(tag3, map3, tag3, map3);
        CodecMode mode4 = CodecMode.DEFAULT;
        AutoValue_ProtobufAnnotation tag4 = new AutoValue_ProtobufAnnotation(4, mode4);
        HashMap map4 = new HashMap<>();
        androidx.fragment.app.q0_2.e(tag4, map4, tag4, map4);
        CodecMode mode5 = CodecMode.DEFAULT;
        AutoValue_ProtobufAnnotation tag5 = new AutoValue_ProtobufAnnotation(5, mode5);
        HashMap map5 = new HashMap<>();
        androidx.fragment.app.q0_2.e(tag5, map5, tag5, map5);
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // A null value passes this cast. Any other non-ThreadSample object throws
        // ClassCastException.
        ThreadSample sample = (ThreadSample) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;

        // Checks the argument types, then always fails.
        throw null;
    }
}
