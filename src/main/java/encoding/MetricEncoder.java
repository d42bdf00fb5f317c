package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

/**
 * This class holds no instance state, so all callers share the INSTANCE built at class
 * initialization.
 */
public final class MetricEncoder implements ObjectEncoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    // One entry per field tag, each with the default encoding.
    static {
        // This block runs once, after INSTANCE, because static initializers run in source order.
        // It covers ten consecutive tags, 1 to 10. No map is shared between two tags.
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
        CodecMode mode6 = CodecMode.DEFAULT;
        AutoValue_ProtobufAnnotation tag6 = new AutoValue_ProtobufAnnotation(6, mode6);
        HashMap map6 = new HashMap<>();
        androidx.fragment.app.q0_2.e(tag6, map6, tag6, map6);
        CodecMode mode7 = CodecMode.DEFAULT;
        AutoValue_ProtobufAnnotation tag7 = new AutoValue_ProtobufAnnotation(7, mode7);
        HashMap map7 = new HashMap<>();
        androidx.fragment.app.q0_2.e(tag7, map7, tag7, map7);
        CodecMode mode8 = CodecMode.DEFAULT;
        AutoValue_ProtobufAnnotation tag8 = new AutoValue_ProtobufAnnotation(8, mode8);
        HashMap map8 = new HashMap<>();
        androidx.fragment.app.q0_2.e(tag8, map8, tag8, map8);
        CodecMode mode9 = CodecMode.DEFAULT;
        AutoValue_ProtobufAnnotation tag9 = new AutoValue_ProtobufAnnotation(9, mode9);
        HashMap map9 = new HashMap<>();
        androidx.fragment.app.q0_2.e(tag9, map9, tag9, map9);
        // Tag 10 is the highest number here. Adding a field means continuing the sequence with tag
        // 11.
        CodecMode mode10 = CodecMode.DEFAULT;
        AutoValue_ProtobufAnnotation tag10 = new AutoValue_ProtobufAnnotation(10, mode10);
        HashMap map10 = new HashMap<>();
        androidx.fragment.app.q0_2.e(tag10, map10, tag10, map10);
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // A non-null value of another type throws ClassCastException here. A null value passes.
        LocaleSample sample = (LocaleSample) value;
        // The sink cast runs only after the value cast succeeds. A null sink also passes.
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;

        // Checks the argument types, then always fails.
        throw null;
    }
}
