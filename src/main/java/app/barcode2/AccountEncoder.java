package app.barcode2;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import e9.c_2;
import e9.d_2;
import encoderutil.PropertyMaps;

import java.util.HashMap;

/**
 * Single shared encoder for Account values, reached through INSTANCE.
 */
public final class AccountEncoder implements c_2
{
    public static final AccountEncoder INSTANCE;
    
    @Override
    public final void a(final Object o, final Object o2) {
        final Account account = (Account)o;
        final d_2 sink = (d_2)o2;
        throw null;
    }
    
    static {
        INSTANCE = new AccountEncoder();
        // Field descriptors for tags 1 to 4.
        final ProtoTagValue descriptor = new ProtoTagValue(1, IntEncoding.DEFAULT);
        // Tags run 1 to 4 in order. Every descriptor uses IntEncoding.DEFAULT and gets its own new
        // map, so no map is shared.
        final HashMap hashMap = new HashMap();
        PropertyMaps.addProperty(descriptor, hashMap, descriptor, hashMap);
        final ProtoTagValue descriptor2 = new ProtoTagValue(2, IntEncoding.DEFAULT);
        final HashMap hashMap2 = new HashMap();
        PropertyMaps.addProperty(descriptor2, hashMap2, descriptor2, hashMap2);
        final ProtoTagValue descriptor3 = new ProtoTagValue(3, IntEncoding.DEFAULT);
        final HashMap hashMap3 = new HashMap();
        PropertyMaps.addProperty(descriptor3, hashMap3, descriptor3, hashMap3);
        final ProtoTagValue descriptor4 = new ProtoTagValue(4, IntEncoding.DEFAULT);
        final HashMap hashMap4 = new HashMap();
        PropertyMaps.addProperty(descriptor4, hashMap4, descriptor4, hashMap4);
    }
}
