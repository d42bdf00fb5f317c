/*
 * Encoder for ModelDownloadMetrics values. On class load the shared INSTANCE is built, then tags 1
 * and 2 are registered with DEFAULT integer encoding. Each tag goes through
 * PropertyMaps.addProperty with a fresh HashMap. encode casts the value and the sink it receives.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class ModelDownloadEncoder implements ObjectEncoder {
    public static final ModelDownloadEncoder INSTANCE = new ModelDownloadEncoder();

    static {
        // Two tags, 1 and 2, both DEFAULT encoding; numbers must stay unique.
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation = new ProtobufAnnotation(1, intEncoding);
        HashMap hashMap = new HashMap();
        PropertyMaps.addProperty(protobufAnnotation, hashMap, protobufAnnotation, hashMap);
        IntEncoding intEncoding2 = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation2 = new ProtobufAnnotation(2, intEncoding2);
        HashMap hashMap2 = new HashMap();
        // Second and last registration; a third field would take tag 3 and its own map.
        PropertyMaps.addProperty(protobufAnnotation2, hashMap2, protobufAnnotation2, hashMap2);
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // A non-ModelDownloadMetrics value throws ClassCastException before the sink is cast; null
        // passes.
        ModelDownloadMetrics modelDownloadMetrics = (ModelDownloadMetrics) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;
        throw null;
    }
}
