/*
 * Implements the raw Firebase ObjectEncoder interface for ProtoMessageEight values. Class
 * initialization builds INSTANCE first. The static block then hands each field's
 * ProtobufAnnotation and a fresh HashMap to PropertyMaps.addProperty.
 */
package encoding;

import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.util.HashMap;

public final class ProtoEncoderTwelve implements ObjectEncoder{
    /**
     * Static initializers run in textual order, so this object exists before the static block
     * runs; the class declares no instance fields.
     */
    public static final ProtoEncoderTwelve INSTANCE = new ProtoEncoderTwelve();

    static{
        // Tags 1 to 3, all IntEncoding.DEFAULT, each paired with its own new HashMap.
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
    }

    /**
     * The casts throw ClassCastException unless value is a ProtoMessageEight and context an ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value, Object context){
        ProtoMessageEight protoMessageEight = (ProtoMessageEight) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
