package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

public final class BatteryEncoder implements ObjectEncoder {
    public static final BatteryEncoder INSTANCE = new BatteryEncoder();

    // One entry per field tag, each with the default encoding.
    static {
        // This block runs once, after INSTANCE, because static initializers run in source order.
        // It covers four tags, 1 to 4, and each gets a fresh map.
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
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // A null value passes this cast. A non-null value other than a TimingEvent throws
        // ClassCastException.
        TimingEvent event = (TimingEvent) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;

        // Checks the argument types, then always fails.
        throw null;
    }
}
