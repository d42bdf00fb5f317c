/*
 * Supplies a single Firebase ObjectEncoder for RouteRecord values through INSTANCE. During class
 * initialization it assigns INSTANCE and then registers field ids 1 to 4. Each id is a
 * ProtoTagValue with IntEncoding.DEFAULT, paired with a separate new HashMap and handed to
 * PropertyMaps.addProperty.
 */
package app.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoderutil.PropertyMaps;
import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.util.HashMap;

public final class RouteEncoder implements ObjectEncoder {

    public static final RouteEncoder INSTANCE;

    static {
        RouteEncoder routeEncoder = new RouteEncoder();
        INSTANCE = routeEncoder;
        // The single DEFAULT local is reused for all four ids, so they share one integer encoding.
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
        tag = new ProtoTagValue(4, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
    }

    /**
     * The casts require a RouteRecord and an ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value, Object context) {
        RouteRecord routeRecord = (RouteRecord) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
