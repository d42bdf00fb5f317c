/*
 * Implements the raw Firebase ObjectEncoder interface for ValueKey2 values. Class initialization
 * builds INSTANCE first. The static block then hands each field's ProtobufAnnotation and a fresh
 * HashMap to PropertyMaps.addProperty.
 */
package encoding;

import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.util.HashMap;

public final class ProtoEncoderSeven implements ObjectEncoder{
    /**
     * Static initializers run in textual order, so this object exists before the static block
     * runs; the class declares no instance fields.
     */
    public static final ProtoEncoderSeven INSTANCE = new ProtoEncoderSeven();

    static{
        // Four consecutive tags, 1 to 4, all IntEncoding.DEFAULT, each paired with its own new
        // HashMap.
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        HashMap hashMap1 = new HashMap();
        // Both argument pairs repeat the same annotation and map; the map is local, so this class
        // keeps no reference to it afterwards.
        PropertyMaps.addProperty(tag1, hashMap1, tag1, hashMap1);
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, IntEncoding.DEFAULT);
        HashMap hashMap2 = new HashMap();
        PropertyMaps.addProperty(tag2, hashMap2, tag2, hashMap2);
        ProtobufAnnotation tag3 = new ProtobufAnnotation(3, IntEncoding.DEFAULT);
        HashMap hashMap3 = new HashMap();
        PropertyMaps.addProperty(tag3, hashMap3, tag3, hashMap3);
        ProtobufAnnotation tag4 = new ProtobufAnnotation(4, IntEncoding.DEFAULT);
        HashMap hashMap4 = new HashMap();
        // Distinct tags give the four annotations distinct hash codes under
        // ProtobufAnnotation.hashCode.
        PropertyMaps.addProperty(tag4, hashMap4, tag4, hashMap4);
    }

    /**
     * The casts throw ClassCastException unless value is a ValueKey2 and context an ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value, Object context){
        ValueKey2 valueKey2 = (ValueKey2) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
