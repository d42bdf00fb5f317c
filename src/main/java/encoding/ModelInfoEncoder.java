/*
 * Encoder for ModelInfo values. Loading the class creates INSTANCE, then registers tags 1 and 2
 * with DEFAULT integer encoding. Each tag uses a fresh HashMap passed to PropertyMaps.addProperty.
 * encode casts its value and sink arguments.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        // Tags 1 and 2 with DEFAULT encoding; each number must stay unique.
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation = new ProtobufAnnotation(1, intEncoding);
        HashMap hashMap = new HashMap();
        PropertyMaps.addProperty(protobufAnnotation, hashMap, protobufAnnotation, hashMap);
        IntEncoding intEncoding2 = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation2 = new ProtobufAnnotation(2, intEncoding2);
        HashMap hashMap2 = new HashMap();
        // Final registration; a third field would take tag 3.
        PropertyMaps.addProperty(protobufAnnotation2, hashMap2, protobufAnnotation2, hashMap2);
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // A value that is not a ModelInfo throws ClassCastException before the sink cast; null
        // passes.
        ModelInfo modelInfo = (ModelInfo) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;
        throw null;
    }
}
