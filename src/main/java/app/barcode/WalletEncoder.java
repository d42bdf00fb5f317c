package app.barcode;

import encoderutil.PropertyMaps;
import app.barcode2.ProtoTagValue;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.util.HashMap;

public final class WalletEncoder implements e9.Encoder {

    public static final WalletEncoder INSTANCE;

    static {
        WalletEncoder walletEncoder = new WalletEncoder();
        INSTANCE = walletEncoder;
        ProtoTagValue tag = new ProtoTagValue(1, IntEncoding.DEFAULT);
        HashMap map = new HashMap();
        PropertyMaps.addProperty(tag, map, tag, map);
    }

    /**
     * The casts require a Token and an e9.Sink.
     */
    @Override // e9.Encoder
    public final void encode(Object value, Object context) {
        Token token = (Token) value;
        e9.Sink sink = (e9.Sink) context;
        throw null;
    }
}
