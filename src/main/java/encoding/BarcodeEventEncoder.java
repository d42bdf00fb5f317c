/*
 * Encoder for ContextKey values under the Firebase encoders protobuf scheme. Loading the class
 * first creates the shared INSTANCE, then registers seven field tags, 1 to 7, through
 * PropertyMaps.addProperty. Each tag is paired with DEFAULT integer encoding and its own new
 * HashMap. INSTANCE is the one instance the class itself creates. encode receives the value and an
 * ObjectEncoderContext sink as plain Objects and casts both before use.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class BarcodeEventEncoder implements ObjectEncoder {
    /**
     * The field initializer runs before the static block below, because Java executes static
     * initializers in textual order. So this instance exists before any tag is registered.
     */
    public static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

    static {
        // Registers tags 1 through 7 in order, all with DEFAULT encoding. Each tag number must
        // stay unique within this encoder, because the number is what identifies the field.
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation = new ProtobufAnnotation(1, intEncoding);
        HashMap hashMap = new HashMap();
        // The annotation goes in the first and third argument positions and its map in the second
        // and fourth. A new tag copied from this block must keep that pairing and get a fresh map,
        // not reuse an earlier one.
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
        IntEncoding intEncoding6 = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation6 = new ProtobufAnnotation(6, intEncoding6);
        HashMap hashMap6 = new HashMap();
        PropertyMaps.addProperty(protobufAnnotation6, hashMap6, protobufAnnotation6, hashMap6);
        IntEncoding intEncoding7 = IntEncoding.DEFAULT;
        ProtobufAnnotation protobufAnnotation7 = new ProtobufAnnotation(7, intEncoding7);
        HashMap hashMap7 = new HashMap();
        PropertyMaps.addProperty(protobufAnnotation7, hashMap7, protobufAnnotation7, hashMap7);
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // Throws ClassCastException unless the value is a ContextKey and the sink is an ObjectEncoderContext.
        ContextKey contextKey = (ContextKey) value;
        // Casting null never fails in Java, so a null value or a null sink gets past both casts.
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;
        throw null;
    }
}
