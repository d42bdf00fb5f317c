package app.barcode;

import java.util.HashMap;

public final class WalletEncoder implements e9.Encoder {

    public static final WalletEncoder INSTANCE;

    static {
        WalletEncoder walletEncoder = new WalletEncoder();
        INSTANCE = walletEncoder;
        Entry entry = new Entry(1, Mode.DEFAULT);
        HashMap map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
    }

    /**
     * The casts require a Token and an e9.Sink.
     */
    @Override // e9.Encoder
    public final void encode(Object value, Object output) {
        Token token = (Token) value;
        e9.Sink sink = (e9.Sink) output;
        throw null;
    }
}
