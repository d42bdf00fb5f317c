/*
 * Provides one shared Firebase ObjectEncoder for AccountRecord values through INSTANCE. The static
 * initializer creates that instance first and then registers field ids 1 and 2. Each id gets a
 * ProtoTagValue with IntEncoding.DEFAULT and a new HashMap, and both are passed to
 * PropertyMaps.addProperty.
 */
package app.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoderutil.PropertyMaps;
import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.util.HashMap;

public final class AccountEncoder implements ObjectEncoder {

    public static final AccountEncoder INSTANCE;

    static {
        AccountEncoder accountEncoder = new AccountEncoder();
        // INSTANCE is fixed once during class initialization and cannot be reassigned afterwards.
        INSTANCE = accountEncoder;
        IntEncoding DEFAULT = IntEncoding.DEFAULT;
        ProtoTagValue tag = new ProtoTagValue(1, DEFAULT);
        HashMap map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
        // Both tag and map are replaced, not edited, so the id-2 registration gets objects
        // separate from those of id 1.
        tag = new ProtoTagValue(2, DEFAULT);
        map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
    }

    /**
     * The casts require an AccountRecord and an ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value, Object context) {
        AccountRecord accountRecord = (AccountRecord) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
