package app.barcode;

import androidx.recyclerview.widget.u_2;
import encoders.Encoder;
import encoders.Sink;
import java.util.HashMap;

/**
 * Encoder singleton for ConfigEvent values. It has five tags, numbered 1 to 5, and every tag is
 * paired with a HashMap of its own, never a shared one.
 */
public final class ConfigEncoder implements Encoder {
    public static final ConfigEncoder INSTANCE;

    static {
        INSTANCE = new ConfigEncoder();
        // Field tags 1 to 5, each with the default strategy.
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
    }

    /**
     * The casts run before anything else, so value must be a ConfigEvent and context a Sink.
     */
    @Override
    public final void encode(Object value, Object context) {
        ConfigEvent event = (ConfigEvent) value;
        Sink sink = (Sink) context;
        throw null;
    }
}
