package app.barcode;

import app.barcode2.EmptyRecord;

import androidx.recyclerview.widget.u_2;
import encoders.Encoder;
import encoders.Sink;
import java.util.HashMap;

/**
 * Encoder with six tags, numbered 1 to 6. Each tag is paired with its own new HashMap rather than
 * a shared one.
 */
public final class OsInfoEncoder implements Encoder {
    public static final OsInfoEncoder INSTANCE;

    static {
        INSTANCE = new OsInfoEncoder();
        // Field tags 1 to 6, each with the default strategy.
        Strategy strategy1 = Strategy.DEFAULT;
        IntTag tag1 = new IntTag(1, strategy1);
        HashMap map1 = new HashMap();
        u_2.c(tag1, map1, tag1, map1);
        Strategy strategy2 = Strategy.DEFAULT;
        IntTag tag2 = new IntTag(2, strategy2);
        HashMap map2 = new HashMap();
        u_2.c(tag2, map2, tag2, map2);
        Strategy strategy3 = Strategy.DEFAULT;
        IntTag tag3 = new IntTag(3, strategy3);
        HashMap map3 = new HashMap();
        u_2.c(tag3, map3, tag3, map3);
        Strategy strategy4 = Strategy.DEFAULT;
        IntTag tag4 = new IntTag(4, strategy4);
        HashMap map4 = new HashMap();
        u_2.c(tag4, map4, tag4, map4);
        Strategy strategy5 = Strategy.DEFAULT;
        IntTag tag5 = new IntTag(5, strategy5);
        HashMap map5 = new HashMap();
        u_2.c(tag5, map5, tag5, map5);
        Strategy strategy6 = Strategy.DEFAULT;
        IntTag tag6 = new IntTag(6, strategy6);
        HashMap map6 = new HashMap();
        u_2.c(tag6, map6, tag6, map6);
    }

    /**
     * value must be an EmptyRecord, not an OS-specific type, and context must be a Sink, or the
     * casts throw ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        EmptyRecord record = (EmptyRecord) value;
        Sink sink = (Sink) context;
        throw null;
    }
}
