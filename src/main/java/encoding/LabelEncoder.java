/*
 * Encoder for Label values. Class loading first creates INSTANCE, then registers tags 1 to 3 with
 * DEFAULT integer encoding. Each tag gets its own new HashMap passed to PropertyMaps.addProperty.
 * encode casts the value to Label and the sink to ObjectEncoderContext.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class LabelEncoder implements ObjectEncoder {
    public static final LabelEncoder INSTANCE = new LabelEncoder();

    static {
        // Tags 1 to 3, all DEFAULT encoding; keep the numbers unique and unchanged.
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation = new ProtobufAnnotation(1, intEncoding);
        HashMap hashMap = new HashMap();
        PropertyMaps.addProperty(protobufAnnotation, hashMap, protobufAnnotation, hashMap);
        IntEncoding intEncoding2 = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation2 = new ProtobufAnnotation(2, intEncoding2);
        HashMap hashMap2 = new HashMap();
        PropertyMaps.addProperty(protobufAnnotation2, hashMap2, protobufAnnotation2, hashMap2);
        IntEncoding intEncoding3 = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation3 = new ProtobufAnnotation(3, intEncoding3);
        HashMap hashMap3 = new HashMap();
        // Last of three registrations; a new field would take tag 4.
        PropertyMaps.addProperty(protobufAnnotation3, hashMap3, protobufAnnotation3, hashMap3);
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // Throws ClassCastException for a value that is not a Label, before the sink cast; a null
        // value passes.
        Label label = (Label) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;
        throw null;
    }
}
