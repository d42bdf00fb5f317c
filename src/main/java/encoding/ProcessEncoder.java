/*
 * An ObjectEncoder for LogState values, shared through INSTANCE. At class initialization the
 * static block builds ProtobufAnnotation objects for tags 1 and 2 with IntEncoding.DEFAULT and
 * passes each, with a new HashMap, to PropertyMaps.addProperty.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class ProcessEncoder implements ObjectEncoder {

    /**
     * With no instance fields, this one instance keeps no state between encode calls.
     */
    public static final ProcessEncoder INSTANCE = new ProcessEncoder();

    // Protobuf annotations for tags 1 and 2, each using the default encoding.
    static {
        ProtobufAnnotation tag1 = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        HashMap map1 = new HashMap();
        PropertyMaps.addProperty(tag1, map1, tag1, map1);
        ProtobufAnnotation tag2 = new ProtobufAnnotation(2, IntEncoding.DEFAULT);
        HashMap map2 = new HashMap();
        PropertyMaps.addProperty(tag2, map2, tag2, map2);
    }

    @Override
    public final void encode(Object value, Object contextObj) {
        LogState state = (LogState) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }
}
