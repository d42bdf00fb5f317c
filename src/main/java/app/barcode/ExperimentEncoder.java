package app.barcode;

import androidx.recyclerview.widget.u_2;
import encoders.Encoder;
import encoders.Sink;
import java.util.HashMap;

/**
 * Encoder singleton for ExperimentEvent values, with tags 1 to 3. Each tag gets a fresh HashMap.
 */
public final class ExperimentEncoder implements Encoder {
    public static final ExperimentEncoder INSTANCE;

    static {
        INSTANCE = new ExperimentEncoder();
        // Field tags 1 to 3, each with the default strategy.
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
    }

    /**
     * value must be an ExperimentEvent and context a Sink, or the casts throw ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        ExperimentEvent event = (ExperimentEvent) value;
        Sink sink = (Sink) context;
        throw null;
    }
}
