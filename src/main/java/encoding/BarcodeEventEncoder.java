package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;

/**
 * Encoder for ContextKey values. It has no instance fields, so the single shared INSTANCE serves
 * every caller.
 */
public final class BarcodeEventEncoder implements ObjectEncoder {
    public static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

    static {
        // Registers tags 1 through 7 in order, all with DEFAULT priority. Each tag number must
        // stay unique within this encoder, because the number is what identifies the field.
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
        Priority priority7 = Priority.DEFAULT;
        ProtobufAnnotation protobufAnnotation7 = new ProtobufAnnotation(7, priority7);
        HashMap hashMap7 = new HashMap();
        androidx.fragment.app.q0_2.e(protobufAnnotation7, hashMap7, protobufAnnotation7, hashMap7);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Throws ClassCastException unless the value is a ContextKey and the sink is an ObjectEncoderContext.
        ContextKey contextKey = (ContextKey) obj;
        ObjectEncoderContext sink = (ObjectEncoderContext) obj2;
        throw null;
    }
}
