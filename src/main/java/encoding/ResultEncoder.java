/*
 * Encoder for ResultEvent values. On class load INSTANCE is created and one tag is registered
 * through PropertyMaps.addProperty with a new HashMap. encode casts the value and sink.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class ResultEncoder implements ObjectEncoder {
    public static final ResultEncoder INSTANCE = new ResultEncoder();

    static {
        // A single tag, 1, at DEFAULT encoding.
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation = new ProtobufAnnotation(1, intEncoding);
        HashMap hashMap = new HashMap();
        // A second field would take tag 2 and need its own annotation and map.
        PropertyMaps.addProperty(protobufAnnotation, hashMap, protobufAnnotation, hashMap);
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // A non-ResultEvent value fails this cast before the sink is cast; null passes.
        ResultEvent resultEvent = (ResultEvent) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;
        throw null;
    }
}
