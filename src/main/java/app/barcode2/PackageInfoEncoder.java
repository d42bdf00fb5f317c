/*
 * Holds the single ObjectEncoder INSTANCE for PackageInfo. On first use of the class, the static
 * block registers protobuf tags 1 and 2. Each is a ProtoTagValue with IntEncoding.DEFAULT, paired
 * with a fresh HashMap and handed to PropertyMaps.addProperty as both argument pairs.
 */
package app.barcode2;

import encoderutil.PropertyMaps;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class PackageInfoEncoder implements ObjectEncoder {
    public static final PackageInfoEncoder INSTANCE = new PackageInfoEncoder();

    // Registers the protobuf tag of each field.
    static {
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        ProtoTagValue tag1 = new ProtoTagValue(1, encoding1);
        HashMap map1 = new HashMap<>();
        PropertyMaps.addProperty(tag1, map1, tag1, map1);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtoTagValue tag2 = new ProtoTagValue(2, encoding2);
        HashMap map2 = new HashMap<>();
        PropertyMaps.addProperty(tag2, map2, tag2, map2);
    }

    @Override
    public final void encode(Object value, Object context) {
        PackageInfo message = (PackageInfo) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
