package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

/**
 * Sets up protobuf field tags 1 to 3 when the class loads. Each tag has DEFAULT priority and its
 * own new map.
 */
public final class EventEncoderSeven implements ObjectEncoder {
    /**
     * One shared instance. The class declares no instance fields.
     */
    public static final EventEncoderSeven INSTANCE = new EventEncoderSeven();

    static {
        Priority modePriority = Priority.DEFAULT;
        ProtobufAnnotation pa = new ProtobufAnnotation(1, modePriority);
        HashMap map = new HashMap();
        androidx.fragment.app.q0_2.e(pa, map, pa, map);

        Priority modePriority1 = Priority.DEFAULT;
        ProtobufAnnotation pa1 = new ProtobufAnnotation(2, modePriority1);
        HashMap map1 = new HashMap();
        androidx.fragment.app.q0_2.e(pa1, map1, pa1, map1);

        Priority modePriority2 = Priority.DEFAULT;
        ProtobufAnnotation pa2 = new ProtobufAnnotation(3, modePriority2);
        HashMap map2 = new HashMap();
        androidx.fragment.app.q0_2.e(pa2, map2, pa2, map2);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // Throws ClassCastException unless obj is a PayloadTypeG and the context is an
        // ObjectEncoderContext.
        PayloadTypeG payloadTypeG = (PayloadTypeG) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
