package encoding;

import androidx.fragment.app.q0_2;
import e9.c_2;
import e9.d_2;

import java.util.HashMap;

/**
 * Encoder for ProtoMessageEleven values, built from two tags.
 */
public final class ProtoEncoderFifteen implements c_2{
    public static final ProtoEncoderFifteen INSTANCE = new ProtoEncoderFifteen();

    static{
        // Tags 1 and 2, both Priority.DEFAULT, each with its own HashMap.
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, Priority.DEFAULT);
        HashMap hashMap1 = new HashMap();
        q0_2.e(tag1, hashMap1, tag1, hashMap1);
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, Priority.DEFAULT);
        HashMap hashMap2 = new HashMap();
        q0_2.e(tag2, hashMap2, tag2, hashMap2);
    }


    /**
     * The casts throw ClassCastException unless value is a ProtoMessageEleven and context a d_2.
     */
    @Override
    public final void a(Object value, Object context){
        ProtoMessageEleven protoMessageEleven = (ProtoMessageEleven) value;
        d_2 sink = (d_2) context;
        throw null;
    }
}
