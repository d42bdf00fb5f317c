/*
 * Encoder for DetectionMetrics values in the Firebase protobuf encoder scheme. Class loading first
 * creates the shared INSTANCE. It then registers five field tags, 1 through 5, each with DEFAULT
 * integer encoding and its own new HashMap passed to PropertyMaps.addProperty. encode takes the
 * value and an ObjectEncoderContext sink as plain Objects and casts both before use.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class DetectionMetricsEncoder implements ObjectEncoder {
    /**
     * Assigned before the static block runs, because static initializers execute in source order.
     */
    public static final DetectionMetricsEncoder INSTANCE = new DetectionMetricsEncoder();

    static {
        // Registers tags 1 through 5 with DEFAULT encoding. Keep each number unique in this
        // encoder; a new field takes 6.
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation = new ProtobufAnnotation(1, intEncoding);
        HashMap hashMap = new HashMap();
        // The annotation and the map each appear twice in the call, in the first/third and
        // second/fourth positions. Copy that shape for a new tag.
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
        IntEncoding intEncoding5 = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation5 = new ProtobufAnnotation(5, intEncoding5);
        HashMap hashMap5 = new HashMap();
        PropertyMaps.addProperty(protobufAnnotation5, hashMap5, protobufAnnotation5, hashMap5);
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // Throws ClassCastException unless given a DetectionMetrics and an ObjectEncoderContext sink.
        DetectionMetrics detectionMetrics = (DetectionMetrics) value;
        // Casting null succeeds in Java, so a null value or sink gets past these two lines.
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;
        throw null;
    }
}
