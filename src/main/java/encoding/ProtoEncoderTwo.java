package encoding;

import androidx.fragment.app.q0_2;
import e9.c_2;
import e9.d_2;

import java.util.HashMap;

/**
 * Encoder for FieldInfoHolder values. INSTANCE is created once when the class initializes.
 */
public final class ProtoEncoderTwo implements c_2{
    public static final ProtoEncoderTwo INSTANCE = new ProtoEncoderTwo();

    static{
        // Tags 1 to 3, all Priority.DEFAULT, each paired with its own new HashMap.
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, Priority.DEFAULT);
        HashMap hashMap1 = new HashMap();
        q0_2.e(tag1, hashMap1, tag1, hashMap1);
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, Priority.DEFAULT);
        HashMap hashMap2 = new HashMap();
        q0_2.e(tag2, hashMap2, tag2, hashMap2);
        ProtobufAnnotation tag3 = new ProtobufAnnotation(3, Priority.DEFAULT);
        HashMap hashMap3 = new HashMap();
        q0_2.e(tag3, hashMap3, tag3, hashMap3);
    }

    /**
     * The casts throw ClassCastException unless value is a FieldInfoHolder and context a d_2.
     */
    @Override
    public final void a(Object value, Object context){
        FieldInfoHolder fieldInfoHolder = (FieldInfoHolder) value;
        d_2 sink = (d_2) context;
        throw null;
    }
}
