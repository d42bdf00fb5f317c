/*
 * Single-instance ObjectEncoder for RegionOptions. Loading the class runs a static block that sets
 * up just one protobuf tag, number 1 with IntEncoding.DEFAULT, and registers it alongside a new
 * HashMap via PropertyMaps.addProperty.
 */
package app.barcode2;

import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class RegionOptionsEncoder implements ObjectEncoder {
    public static final RegionOptionsEncoder INSTANCE = new RegionOptionsEncoder();

    // Registers the protobuf tag of each field.
    static {
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        ProtoTagValue tag1 = new ProtoTagValue(1, encoding1);
        HashMap map1 = new HashMap<>();
        PropertyMaps.addProperty(tag1, map1, tag1, map1);
    }

    @Override
    public final void encode(Object value, Object context) {
        RegionOptions message = (RegionOptions) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
