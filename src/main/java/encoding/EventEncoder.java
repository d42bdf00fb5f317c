package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

/**
 * One shared instance is exposed as INSTANCE. The class has no instance fields, so every caller
 * can use that same object.
 */
public final class EventEncoder implements ObjectEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    // One entry per field tag, each with the default encoding.
    static {
        // Static initializers run in source order, so INSTANCE already exists before this block
        // runs. Tags run from 1 to 7 with no gaps, and each tag gets its own new map.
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
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // A non-null value that is not a LogEvent fails here with ClassCastException. A null value
        // passes this cast.
        LogEvent event = (LogEvent) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;

        // Checks the argument types, then always fails.
        throw null;
    }
}
