/*
 * Offers one Firebase ObjectEncoder for SessionRecord values, with SessionRecord coming from
 * app.barcode2 rather than this package. Class initialization creates the shared INSTANCE and
 * registers its field tags through PropertyMaps.addProperty before any encode call can run.
 */
package app.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoderutil.PropertyMaps;
import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.barcode2.SessionRecord;

import java.util.HashMap;

public final class SessionEncoder implements ObjectEncoder {

    public static final SessionEncoder INSTANCE;

    static {
        // Sets INSTANCE, then builds one ProtoTagValue per field id 1 to 3, each with IntEncoding.DEFAULT and its
        // own new HashMap.
        SessionEncoder sessionEncoder = new SessionEncoder();
        INSTANCE = sessionEncoder;
        // DEFAULT is read once and shared by all three tags.
        IntEncoding DEFAULT = IntEncoding.DEFAULT;
        ProtoTagValue tag = new ProtoTagValue(1, DEFAULT);
        HashMap map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
        tag = new ProtoTagValue(2, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
        tag = new ProtoTagValue(3, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
    }

    /**
     * The casts require a SessionRecord and an ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value, Object context) {
        SessionRecord sessionRecord = (SessionRecord) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
