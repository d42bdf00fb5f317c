/*
 * Protobuf object encoder for LogEntry values, exposed through a shared INSTANCE field. When the
 * class initializes, its static block prepares field numbers 1, 2 and 3, each as a ProtoTagValue
 * with default integer encoding plus a fresh HashMap, and passes tag and map twice apiece to the
 * property helper.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * One shared instance. The method encode expects a LogEntry first and an ObjectEncoderContext second.
 */
public final class Handler3c implements ObjectEncoder {
    public static final Handler3c INSTANCE = new Handler3c();

    @Override
    public final void encode(Object value, Object output) {
        // Passing a value of any class other than LogEntry throws ClassCastException at this cast.
        LogEntry message = (LogEntry) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        ProtoTagValue tag = new ProtoTagValue(1, encoding);
        HashMap map = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag, map, tag, map);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtoTagValue tag2 = new ProtoTagValue(2, encoding2);
        HashMap map2 = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag2, map2, tag2, map2);
        IntEncoding encoding3 = IntEncoding.DEFAULT;
        ProtoTagValue tag3 = new ProtoTagValue(3, encoding3);
        HashMap map3 = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag3, map3, tag3, map3);
    }
}
