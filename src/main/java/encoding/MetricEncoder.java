/*
 * Provides a shared ObjectEncoder for LocaleSample values. Loading the class creates ten protobuf
 * field annotations, tags 1 through 10, all with IntEncoding.DEFAULT. Each one is handed to
 * PropertyMaps.addProperty together with a HashMap made just for it. The annotations and maps are
 * locals, so this class keeps no reference to them after the block ends. encode casts the value to
 * LocaleSample and the sink to ObjectEncoderContext.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class MetricEncoder implements ObjectEncoder {
    /**
     * Static initializers run in source order, so this instance exists before the ten
     * registrations begin.
     */
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    // One entry per field tag, each with the default encoding.
    static {
        // Runs once, on first active use. An exception from any addProperty call aborts class
        // initialization, and later uses then fail with NoClassDefFoundError.
        IntEncoding intEncoding1 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, intEncoding1);
        HashMap map1 = new HashMap<>();
        PropertyMaps.addProperty(tag1, map1, tag1, map1);
        IntEncoding intEncoding2 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, intEncoding2);
        HashMap map2 = new HashMap<>();
        PropertyMaps.addProperty(tag2, map2, tag2, map2);
        IntEncoding intEncoding3 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag3 = new ProtobufAnnotation(3, intEncoding3);
        HashMap map3 = new HashMap<>();
        PropertyMaps.addProperty(tag3, map3, tag3, map3);
        IntEncoding intEncoding4 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag4 = new ProtobufAnnotation(4, intEncoding4);
        HashMap map4 = new HashMap<>();
        PropertyMaps.addProperty(tag4, map4, tag4, map4);
        IntEncoding intEncoding5 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag5 = new ProtobufAnnotation(5, intEncoding5);
        HashMap map5 = new HashMap<>();
        PropertyMaps.addProperty(tag5, map5, tag5, map5);
        IntEncoding intEncoding6 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag6 = new ProtobufAnnotation(6, intEncoding6);
        HashMap map6 = new HashMap<>();
        PropertyMaps.addProperty(tag6, map6, tag6, map6);
        IntEncoding intEncoding7 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag7 = new ProtobufAnnotation(7, intEncoding7);
        HashMap map7 = new HashMap<>();
        PropertyMaps.addProperty(tag7, map7, tag7, map7);
        IntEncoding intEncoding8 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag8 = new ProtobufAnnotation(8, intEncoding8);
        HashMap map8 = new HashMap<>();
        PropertyMaps.addProperty(tag8, map8, tag8, map8);
        // Tag numbers follow group order: the ninth group builds ProtobufAnnotation(9, DEFAULT)
        // and the tenth uses 10, so the highest tag equals the group count.
        IntEncoding intEncoding9 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag9 = new ProtobufAnnotation(9, intEncoding9);
        HashMap map9 = new HashMap<>();
        PropertyMaps.addProperty(tag9, map9, tag9, map9);
        IntEncoding intEncoding10 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag10 = new ProtobufAnnotation(10, intEncoding10);
        HashMap map10 = new HashMap<>();
        PropertyMaps.addProperty(tag10, map10, tag10, map10);
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // A value that is not a LocaleSample throws ClassCastException; null passes.
        LocaleSample sample = (LocaleSample) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;

        // Checks the argument types, then always fails.
        throw null;
    }
}
