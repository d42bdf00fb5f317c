/*
 * Object encoder that accepts ValueKeyE values, shared as INSTANCE. The static block builds
 * ProtoTagValue objects numbered 1 and 2 with IntEncoding.DEFAULT, each passed with a new HashMap
 * to PropertyMaps.addProperty.
 */
package app.barcode2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoderutil.PropertyMaps;

import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtoEncoderP7 implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object context) {
        // Only a ValueKeyE passes; other values throw ClassCastException, and matching ones end in
        // NullPointerException.
        ValueKeyE valueKeyE = (ValueKeyE)value;
        ObjectEncoderContext sink = (ObjectEncoderContext)context;
        throw null;
    }

    public static final ProtoEncoderP7 INSTANCE;

    static {
        INSTANCE = new ProtoEncoderP7();
        ProtoTagValue tag1 = new ProtoTagValue(1, IntEncoding.DEFAULT);
        HashMap properties1 = new HashMap<>();
        PropertyMaps.addProperty(tag1, properties1, tag1, properties1);
        ProtoTagValue tag2 = new ProtoTagValue(2, IntEncoding.DEFAULT);
        HashMap properties2 = new HashMap<>();
        PropertyMaps.addProperty(tag2, properties2, tag2, properties2);
    }
}
