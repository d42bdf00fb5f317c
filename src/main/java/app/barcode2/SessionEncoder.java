/*
 * Keeps one ObjectEncoder for Session values in INSTANCE. On class initialization it registers two
 * field descriptors via PropertyMaps.addProperty, each passed twice with its own map, and neither
 * descriptor is stored in a field.
 */
package app.barcode2;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class SessionEncoder implements ObjectEncoder
{
    /**
     * Created once in the static block, before the descriptors.
     */
    public static final SessionEncoder INSTANCE;
    
    /**
     * value and context are cast to Session and ObjectEncoderContext, so arguments of other types
     * throw ClassCastException.
     */
    @Override
    public final void encode(final Object value, final Object context) {
        final Session session = (Session)value;
        final ObjectEncoderContext sink = (ObjectEncoderContext)context;
        throw null;
    }
    
    static {
        INSTANCE = new SessionEncoder();
        // Field descriptors for tags 1 and 2.
        final ProtoTagValue descriptor = new ProtoTagValue(1, IntEncoding.DEFAULT);
        // Tags 1 and 2 each use IntEncoding.DEFAULT and their own new map.
        final HashMap hashMap = new HashMap();
        PropertyMaps.addProperty(descriptor, hashMap, descriptor, hashMap);
        final ProtoTagValue descriptor2 = new ProtoTagValue(2, IntEncoding.DEFAULT);
        final HashMap hashMap2 = new HashMap();
        PropertyMaps.addProperty(descriptor2, hashMap2, descriptor2, hashMap2);
    }
}
