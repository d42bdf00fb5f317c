package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

/**
 * Sets up protobuf field tags 1 to 6 when the class loads. Each tag has DEFAULT priority.
 */
public final class EventEncoderSix implements ObjectEncoder {
    /**
     * One shared instance. The class declares no instance fields.
     */
    public static final EventEncoderSix INSTANCE = new EventEncoderSix();

    static {
        // The tags run 1 through 6 in order. Each annotation gets a new HashMap, so no two tags
        // share a map.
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

        Priority modePriority3 = Priority.DEFAULT;
        ProtobufAnnotation pa3 = new ProtobufAnnotation(4, modePriority3);
        HashMap map3 = new HashMap();
        androidx.fragment.app.q0_2.e(pa3, map3, pa3, map3);

        Priority modePriority4 = Priority.DEFAULT;
        ProtobufAnnotation pa4 = new ProtobufAnnotation(5, modePriority4);
        HashMap map4 = new HashMap();
        androidx.fragment.app.q0_2.e(pa4, map4, pa4, map4);

        Priority modePriority5 = Priority.DEFAULT;
        ProtobufAnnotation pa5 = new ProtobufAnnotation(6, modePriority5);
        HashMap map5 = new HashMap();
        androidx.fragment.app.q0_2.e(pa5, map5, pa5, map5);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // Throws ClassCastException unless obj is a ScanRequest and the context is an
        // ObjectEncoderContext.
        ScanRequest scanRequest = (ScanRequest) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
