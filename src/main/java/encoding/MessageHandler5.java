/*
 * Encodes TypedMessageD values through one shared instance that implements ObjectEncoder. On class
 * load INSTANCE is created first; the static block then runs once and builds annotations for tags
 * 1 through 12 in ascending order with no gaps, each with default int encoding. Each annotation
 * goes to PropertyMaps.addProperty with a HashMap created for that tag alone, so no two tags share
 * a map and twelve maps are built in total.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class MessageHandler5 implements ObjectEncoder {

    /**
     * Created before the static block runs, because static initializers execute in textual order,
     * so INSTANCE exists before any descriptor is built.
     */
    public static final MessageHandler5 INSTANCE = new MessageHandler5();

    static {
        // Builds a field descriptor for each protobuf tag.
        ProtobufAnnotation f1 = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        HashMap map1 = new HashMap<>();
        // The annotation and the map are each passed in both argument pairs; every later tag
        // repeats this call shape.
        PropertyMaps.addProperty(f1, map1, f1, map1);

        ProtobufAnnotation f2 = new ProtobufAnnotation(2, IntEncoding.DEFAULT);
        HashMap map2 = new HashMap<>();
        PropertyMaps.addProperty(f2, map2, f2, map2);

        ProtobufAnnotation f3 = new ProtobufAnnotation(3, IntEncoding.DEFAULT);
        HashMap map3 = new HashMap<>();
        PropertyMaps.addProperty(f3, map3, f3, map3);

        ProtobufAnnotation f4 = new ProtobufAnnotation(4, IntEncoding.DEFAULT);
        HashMap map4 = new HashMap<>();
        PropertyMaps.addProperty(f4, map4, f4, map4);

        ProtobufAnnotation f5 = new ProtobufAnnotation(5, IntEncoding.DEFAULT);
        HashMap map5 = new HashMap<>();
        PropertyMaps.addProperty(f5, map5, f5, map5);

        ProtobufAnnotation f6 = new ProtobufAnnotation(6, IntEncoding.DEFAULT);
        HashMap map6 = new HashMap<>();
        PropertyMaps.addProperty(f6, map6, f6, map6);

        ProtobufAnnotation f7 = new ProtobufAnnotation(7, IntEncoding.DEFAULT);
        HashMap map7 = new HashMap<>();
        PropertyMaps.addProperty(f7, map7, f7, map7);

        ProtobufAnnotation f8 = new ProtobufAnnotation(8, IntEncoding.DEFAULT);
        HashMap map8 = new HashMap<>();
        PropertyMaps.addProperty(f8, map8, f8, map8);

        ProtobufAnnotation f9 = new ProtobufAnnotation(9, IntEncoding.DEFAULT);
        HashMap map9 = new HashMap<>();
        PropertyMaps.addProperty(f9, map9, f9, map9);

        // From tag 10 on, numbers go past single digits, but the pattern is the same: new
        // annotation, new map, one addProperty call.
        ProtobufAnnotation f10 = new ProtobufAnnotation(10, IntEncoding.DEFAULT);
        HashMap map10 = new HashMap<>();
        PropertyMaps.addProperty(f10, map10, f10, map10);

        ProtobufAnnotation f11 = new ProtobufAnnotation(11, IntEncoding.DEFAULT);
        HashMap map11 = new HashMap<>();
        PropertyMaps.addProperty(f11, map11, f11, map11);

        // Tag 12 is the highest this handler builds.
        ProtobufAnnotation f12 = new ProtobufAnnotation(12, IntEncoding.DEFAULT);
        HashMap map12 = new HashMap<>();
        PropertyMaps.addProperty(f12, map12, f12, map12);
    }

    @Override
    public final void encode(Object input, Object output) {
        // Input must be a TypedMessageD and output an ObjectEncoderContext. Any other type fails the cast with
        // ClassCastException.
        TypedMessageD message = (TypedMessageD) input;
        ObjectEncoderContext sink = (ObjectEncoderContext) output;
        throw null;
    }
}
