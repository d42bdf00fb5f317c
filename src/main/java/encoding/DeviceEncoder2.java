/*
 * Exposes a shared ObjectEncoder for FrameEvent values. When the class initializes, it creates
 * five protobuf field annotations numbered 1 to 5, all with IntEncoding.DEFAULT. It registers each
 * one, together with a newly built HashMap, through PropertyMaps.addProperty. encode casts its
 * value and sink arguments to FrameEvent and ObjectEncoderContext.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

/**
 * No constructor is declared, so the implicit public one still allows instances beyond INSTANCE.
 */
public final class DeviceEncoder2 implements ObjectEncoder {
    public static final DeviceEncoder2 INSTANCE = new DeviceEncoder2();

    // One entry per field tag, each with the default encoding.
    static {
        // Tags run from 1 to 5 without gaps; another field would repeat this four-line group with
        // tag 6 and fresh locals.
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
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // A null value passes this cast; a value of another type throws ClassCastException.
        FrameEvent event = (FrameEvent) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;

        // Checks the argument types, then always fails.
        throw null;
    }
}
