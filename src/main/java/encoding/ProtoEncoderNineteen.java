/*
 * Implements the raw Firebase ObjectEncoder interface for ProtoMessageFourteen values. INSTANCE is
 * built first; the static block then gives PropertyMaps.addProperty each tag annotation with a
 * fresh HashMap.
 */
package encoding;

import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.util.HashMap;

public final class ProtoEncoderNineteen implements ObjectEncoder{
    /**
     * Static initializers run in textual order, so this object exists before the static block
     * runs; it has no instance fields.
     */
    public static final ProtoEncoderNineteen INSTANCE = new ProtoEncoderNineteen();

    static{
        // Tags 1 and 2, both IntEncoding.DEFAULT, each with its own HashMap.
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        HashMap hashMap1 = new HashMap();
        // Both argument pairs repeat the same annotation and map, and the local map is not kept by
        // this class.
        PropertyMaps.addProperty(tag1, hashMap1, tag1, hashMap1);
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, IntEncoding.DEFAULT);
        HashMap hashMap2 = new HashMap();
        PropertyMaps.addProperty(tag2, hashMap2, tag2, hashMap2);
    }

    /**
     * The casts throw ClassCastException unless value is a ProtoMessageFourteen and context an ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value, Object context){
        ProtoMessageFourteen protoMessageFourteen = (ProtoMessageFourteen) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
