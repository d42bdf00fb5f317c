/*
 * Encoder for CodeEvent values. When the class loads, the shared INSTANCE is created first. Four
 * field tags, 1 to 4, are then registered with DEFAULT integer encoding, each through
 * PropertyMaps.addProperty with its own new HashMap. encode receives the value and the sink as
 * Objects and casts them in that order.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class CodeEncoder implements ObjectEncoder {
    public static final CodeEncoder INSTANCE = new CodeEncoder();

    static {
        // Tags 1 through 4 in order, all DEFAULT encoding. Keep each number unique; a new field
        // takes 5.
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation = new ProtobufAnnotation(1, intEncoding);
        HashMap hashMap = new HashMap();
        // Each block builds the annotation and the map, then hands both to addProperty twice over.
        // A fifth tag should repeat the same four steps with a fresh map.
        PropertyMaps.addProperty(protobufAnnotation, hashMap, protobufAnnotation, hashMap);
        IntEncoding intEncoding2 = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation2 = new ProtobufAnnotation(2, intEncoding2);
        HashMap hashMap2 = new HashMap();
        PropertyMaps.addProperty(protobufAnnotation2, hashMap2, protobufAnnotation2, hashMap2);
        IntEncoding intEncoding3 = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation3 = new ProtobufAnnotation(3, intEncoding3);
        HashMap hashMap3 = new HashMap();
        PropertyMaps.addProperty(protobufAnnotation3, hashMap3, protobufAnnotation3, hashMap3);
        IntEncoding intEncoding4 = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation4 = new ProtobufAnnotation(4, intEncoding4);
        HashMap hashMap4 = new HashMap();
        PropertyMaps.addProperty(protobufAnnotation4, hashMap4, protobufAnnotation4, hashMap4);
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        CodeEvent codeEvent = (CodeEvent) value;
        // The value is cast before the sink, so a wrong value type fails first. Null for either
        // argument passes its cast.
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;
        throw null;
    }
}
