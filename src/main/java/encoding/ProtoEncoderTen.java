/*
 * Implements the raw Firebase ObjectEncoder interface for ProtoMessageSix values. Class
 * initialization creates INSTANCE, then hands one tag annotation and a fresh map to
 * PropertyMaps.addProperty.
 */
package encoding;

import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.util.HashMap;

public final class ProtoEncoderTen implements ObjectEncoder{
    public static final ProtoEncoderTen INSTANCE = new ProtoEncoderTen();

    static{
        // Only tag 1, with IntEncoding.DEFAULT and its own HashMap.
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        HashMap hashMap1 = new HashMap();
        PropertyMaps.addProperty(tag1, hashMap1, tag1, hashMap1);
    }

    /**
     * The raw interface leaves type checks to these casts: a wrong value or context type throws
     * ClassCastException, while null passes unchanged.
     */
    @Override
    public final void encode(Object value, Object context){
        ProtoMessageSix protoMessageSix = (ProtoMessageSix) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
