/*
 * Provides a shared ObjectEncoder for OsInfo values. On class load it builds three
 * ProtobufAnnotation entries, tags 1, 2 and 3 with IntEncoding.DEFAULT, and hands each with a
 * fresh HashMap to PropertyMaps.addProperty.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class ConfigEncoder2 implements ObjectEncoder {
    /**
     * Created ahead of the static block, as static initializers run top to bottom.
     */
    public static final ConfigEncoder2 INSTANCE = new ConfigEncoder2();

    // One entry per field tag, each with the default encoding.
    static {
        // Runs once, on first active use of the class; an exception from addProperty leaves the
        // class unusable afterwards.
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
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        OsInfo info = (OsInfo) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;

        // Checks the argument types, then always fails.
        throw null;
    }
}
