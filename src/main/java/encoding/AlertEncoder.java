package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class AlertEncoder implements ObjectEncoder {
    public static final AlertEncoder INSTANCE = new AlertEncoder();

    // One entry for the single field tag, with the default encoding.
    static {
        // This block runs once, after INSTANCE is built, because static initializers run in source
        // order.
        IntEncoding intEncoding1 = IntEncoding.DEFAULT;
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, intEncoding1);
        HashMap map1 = new HashMap<>();
        PropertyMaps.addProperty(tag1, map1, tag1, map1);
    }

    @Override
    public final void encode(Object value, Object sinkObj) {
        // A null value passes this cast. A non-null value other than a ScreenEvent throws
        // ClassCastException.
        ScreenEvent event = (ScreenEvent) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) sinkObj;

        // Checks the argument types, then always fails.
        throw null;
    }
}
