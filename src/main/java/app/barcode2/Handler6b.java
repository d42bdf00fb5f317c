/*
 * Protobuf ObjectEncoder for Type2 values via the shared INSTANCE; its static block prepares only
 * field number 1, with default int encoding and a new HashMap.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * One shared instance. The method encode takes a Type2.
 */
public final class Handler6b implements ObjectEncoder {
    public static final Handler6b INSTANCE = new Handler6b();

    @Override
    public final void encode(Object value, Object output) {
        // The output must be an ObjectEncoderContext; any other object throws ClassCastException
        // on the next line.
        Type2 message = (Type2) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        ProtoTagValue tag = new ProtoTagValue(1, encoding);
        HashMap map = new HashMap<>();
        encoderutil.PropertyMaps.addProperty(tag, map, tag, map);
    }
}
