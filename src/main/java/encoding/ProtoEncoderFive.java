/*
 * Implements the raw Firebase ObjectEncoder interface for ProtoMessageFour values. Class
 * initialization builds INSTANCE first. The static block then hands each field's
 * ProtobufAnnotation and a fresh HashMap to PropertyMaps.addProperty.
 */
package encoding;

import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.util.HashMap;

public final class ProtoEncoderFive implements ObjectEncoder{
    /**
     * Static initializers run in textual order, so this object exists before the static block
     * runs; the class declares no instance fields.
     */
    public static final ProtoEncoderFive INSTANCE = new ProtoEncoderFive();

    static{
        // Five consecutive tags, 1 to 5, all IntEncoding.DEFAULT, each with a fresh HashMap that no
        // other tag shares.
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
        PropertyMaps.addProperty(tag4, hashMap4, tag4, hashMap4);
        ProtobufAnnotation tag5 = new ProtobufAnnotation(5, IntEncoding.DEFAULT);
        HashMap hashMap5 = new HashMap();
        // All five annotations share one encoding but differ in tag, so ProtobufAnnotation.equals
        // tells them apart and their hash codes all differ.
        PropertyMaps.addProperty(tag5, hashMap5, tag5, hashMap5);
    }

    /**
     * The casts throw ClassCastException unless value is a ProtoMessageFour and context an ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value, Object context){
        ProtoMessageFour protoMessageFour = (ProtoMessageFour) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
