/*
 * Keeps a single Firebase ObjectEncoder for Token values in INSTANCE. The static initializer
 * assigns INSTANCE and registers just one field, id 1, as a ProtoTagValue with IntEncoding.DEFAULT
 * and a new HashMap passed to PropertyMaps.addProperty.
 */
package app.barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import encoderutil.PropertyMaps;
import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.util.HashMap;

public final class WalletEncoder implements ObjectEncoder {

    public static final WalletEncoder INSTANCE;

    static {
        WalletEncoder walletEncoder = new WalletEncoder();
        INSTANCE = walletEncoder;
        ProtoTagValue tag = new ProtoTagValue(1, IntEncoding.DEFAULT);
        HashMap map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
    }

    /**
     * The casts require a Token and an ObjectEncoderContext.
     */
    @Override
    public final void encode(Object value, Object context) {
        Token token = (Token) value;
        ObjectEncoderContext sink = (ObjectEncoderContext) context;
        throw null;
    }
}
