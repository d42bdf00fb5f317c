/*
 * Holds the single ObjectEncoder for Request values. In its static initializer it builds
 * descriptors for tags 1 and 2 with IntEncoding.DEFAULT, passing each with a separate new HashMap
 * to PropertyMaps.addProperty.
 */
package app.barcode2;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class RequestEncoder implements ObjectEncoder
{
    public static final RequestEncoder INSTANCE;
    
    /**
     * Both arguments are cast on entry, so a non-Request value or a context that is not an
     * ObjectEncoderContext throws ClassCastException.
     */
    @Override
    public final void encode(final Object value, final Object context) {
        final Request request = (Request)value;
        final ObjectEncoderContext sink = (ObjectEncoderContext)context;
        throw null;
    }
    
    static {
        INSTANCE = new RequestEncoder();
        // Field descriptors for tags 1 and 2.
        final ProtoTagValue descriptor = new ProtoTagValue(1, IntEncoding.DEFAULT);
        final HashMap hashMap = new HashMap();
        PropertyMaps.addProperty(descriptor, hashMap, descriptor, hashMap);
        final ProtoTagValue descriptor2 = new ProtoTagValue(2, IntEncoding.DEFAULT);
        final HashMap hashMap2 = new HashMap();
        PropertyMaps.addProperty(descriptor2, hashMap2, descriptor2, hashMap2);
    }
}
