/*
 * Exposes a single ObjectEncoder for Token values. As the class initializes, it creates
 * descriptors for three tags with IntEncoding.DEFAULT and sends each to PropertyMaps.addProperty
 * alongside its own HashMap.
 */
package app.barcode2;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class TokenEncoder implements ObjectEncoder
{
    /**
     * Constructed first in the static block, and since class initialization happens once, this is
     * the only instance the class creates.
     */
    public static final TokenEncoder INSTANCE;
    
    /**
     * Casts value to Token and context to ObjectEncoderContext, so other argument types throw
     * ClassCastException.
     */
    @Override
    public final void encode(final Object value, final Object context) {
        final Token token = (Token)value;
        final ObjectEncoderContext sink = (ObjectEncoderContext)context;
        throw null;
    }
    
    static {
        INSTANCE = new TokenEncoder();
        // Field descriptors for tags 1 to 3.
        final ProtoTagValue descriptor = new ProtoTagValue(1, IntEncoding.DEFAULT);
        // Tags run 1 to 3 in order. Every descriptor uses IntEncoding.DEFAULT and gets its own new
        // map, never a shared one.
        final HashMap hashMap = new HashMap();
        PropertyMaps.addProperty(descriptor, hashMap, descriptor, hashMap);
        final ProtoTagValue descriptor2 = new ProtoTagValue(2, IntEncoding.DEFAULT);
        final HashMap hashMap2 = new HashMap();
        PropertyMaps.addProperty(descriptor2, hashMap2, descriptor2, hashMap2);
        final ProtoTagValue descriptor3 = new ProtoTagValue(3, IntEncoding.DEFAULT);
        final HashMap hashMap3 = new HashMap();
        PropertyMaps.addProperty(descriptor3, hashMap3, descriptor3, hashMap3);
    }
}
