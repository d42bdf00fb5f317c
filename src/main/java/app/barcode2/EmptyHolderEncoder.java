/*
 * Exposes one ObjectEncoder instance for EmptyHolder2 values. At class initialization it registers
 * five field descriptors through PropertyMaps.addProperty, one per tag number, and each descriptor
 * is passed twice together with its own HashMap. The descriptors and maps stay local to the static
 * block.
 */
package app.barcode2;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoderutil.PropertyMaps;

import java.util.HashMap;

public final class EmptyHolderEncoder implements ObjectEncoder
{
    /**
     * Assigned at the start of the static block, which the JVM runs once when the class is first
     * initialized, so every caller shares this object.
     */
    public static final EmptyHolderEncoder INSTANCE;
    
    /**
     * Both parameters arrive as Object, and the casts throw ClassCastException when value is not
     * an EmptyHolder2 or context is not an ObjectEncoderContext.
     */
    @Override
    public final void encode(final Object value, final Object context) {
        final EmptyHolder2 emptyHolder2 = (EmptyHolder2)value;
        final ObjectEncoderContext sink = (ObjectEncoderContext)context;
        throw null;
    }
    
    static {
        INSTANCE = new EmptyHolderEncoder();
        // Field descriptors for tags 1 to 5.
        final ProtoTagValue descriptor = new ProtoTagValue(1, IntEncoding.DEFAULT);
        // Tags run 1 to 5 in order. Every descriptor uses IntEncoding.DEFAULT and gets its own new
        // map, so none is shared.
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
        final ProtoTagValue descriptor5 = new ProtoTagValue(5, IntEncoding.DEFAULT);
        final HashMap hashMap5 = new HashMap();
        PropertyMaps.addProperty(descriptor5, hashMap5, descriptor5, hashMap5);
    }
}
