package app.barcode;

import java.util.HashMap;

public final class AdEncoder implements e9.Encoder {

    public static final AdEncoder INSTANCE;

    static {
        AdEncoder adEncoder = new AdEncoder();
        INSTANCE = adEncoder;
        Mode DEFAULT = Mode.DEFAULT;
        Entry entry = new Entry(1, DEFAULT);
        HashMap map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
        entry = new Entry(2, DEFAULT);
        map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
    }

    /**
     * The casts require an AdRecord and an e9.Sink.
     */
    @Override // e9.Encoder
    public final void encode(Object value, Object output) {
        AdRecord adRecord = (AdRecord) value;
        e9.Sink sink = (e9.Sink) output;
        throw null;
    }
}
