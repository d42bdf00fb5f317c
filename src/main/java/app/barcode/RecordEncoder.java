package app.barcode;

import java.util.HashMap;

public final class RecordEncoder implements e9.Encoder {

    public static final RecordEncoder INSTANCE;

    static {
        RecordEncoder recordEncoder = new RecordEncoder();
        INSTANCE = recordEncoder;
        Mode DEFAULT = Mode.DEFAULT;
        Entry entry = new Entry(1, DEFAULT);
        HashMap map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
        entry = new Entry(2, DEFAULT);
        map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
        entry = new Entry(3, DEFAULT);
        map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
        entry = new Entry(4, DEFAULT);
        map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
        entry = new Entry(5, DEFAULT);
        map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
        entry = new Entry(6, DEFAULT);
        map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
        entry = new Entry(7, DEFAULT);
        map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
        entry = new Entry(8, DEFAULT);
        map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
        entry = new Entry(9, DEFAULT);
        map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
        entry = new Entry(10, DEFAULT);
        map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
        entry = new Entry(11, DEFAULT);
        map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
        entry = new Entry(12, DEFAULT);
        map = new HashMap();
        androidx.recyclerview.widget.u_2.c(entry, map, entry, map);
    }

    /**
     * The value must be a Record and the output an e9.Sink; anything else throws
     * ClassCastException at the casts.
     */
    @Override // e9.Encoder
    public final void encode(Object value, Object output) {
        Record record = (Record) value;
        e9.Sink sink = (e9.Sink) output;
        throw null;
    }
}
