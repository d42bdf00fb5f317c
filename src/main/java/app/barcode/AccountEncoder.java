package app.barcode;

import java.util.HashMap;

public final class AccountEncoder implements e9.Encoder {

    public static final AccountEncoder INSTANCE;

    static {
        AccountEncoder accountEncoder = new AccountEncoder();
        INSTANCE = accountEncoder;
        Mode DEFAULT = Mode.DEFAULT;
        Entry entry = new Entry(1, DEFAULT);
        HashMap map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
        entry = new Entry(2, DEFAULT);
        map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
    }

    /**
     * The casts require an AccountRecord and an e9.Sink.
     */
    @Override // e9.Encoder
    public final void encode(Object value, Object output) {
        AccountRecord accountRecord = (AccountRecord) value;
        e9.Sink sink = (e9.Sink) output;
        throw null;
    }
}
