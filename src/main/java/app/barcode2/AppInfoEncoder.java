package app.barcode2;

import app.descriptors.FieldProperties;
import app.encoding.Encoder;
import app.encoding.Sink;

import java.util.HashMap;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared encoder for AppInfo, reached through INSTANCE.
 */
public final class AppInfoEncoder implements Encoder {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    // Registers the protobuf tag of each field.
    static {
        // Tags 1 and 2 use the default int encoding. Renumbering them breaks data already encoded
        // with these tags.
        IntEncoding encoding1 = IntEncoding.DEFAULT;
        ProtoTagValue tag1 = new ProtoTagValue(1, encoding1);
        HashMap map1 = new HashMap<>();
        FieldProperties.add(tag1, map1, tag1, map1);
        IntEncoding encoding2 = IntEncoding.DEFAULT;
        ProtoTagValue tag2 = new ProtoTagValue(2, encoding2);
        HashMap map2 = new HashMap<>();
        FieldProperties.add(tag2, map2, tag2, map2);
    }

    @Override
    public final void encode(Object value, Object context) {
        AppInfo message = (AppInfo) value;
        Sink sink = (Sink) context;
        throw null;
    }
}
