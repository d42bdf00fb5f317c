package app.barcode;

import java.util.HashMap;

public final class RouteEncoder implements e9.Encoder {

    public static final RouteEncoder INSTANCE;

    static {
        RouteEncoder routeEncoder = new RouteEncoder();
        INSTANCE = routeEncoder;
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
    }

    /**
     * The casts require a RouteRecord and an e9.Sink.
     */
    @Override // e9.Encoder
    public final void encode(Object value, Object output) {
        RouteRecord routeRecord = (RouteRecord) value;
        e9.Sink sink = (e9.Sink) output;
        throw null;
    }
}
