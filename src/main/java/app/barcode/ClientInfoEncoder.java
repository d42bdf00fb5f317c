package app.barcode;

import androidx.recyclerview.widget.u_2;
import encoders.Encoder;
import encoders.Sink;
import java.util.HashMap;

/**
 * Encoder singleton for ClientInfo values, with tags 1 to 4. Each tag is paired with a HashMap of
 * its own.
 */
public final class ClientInfoEncoder implements Encoder {
    public static final ClientInfoEncoder INSTANCE;

    static {
        INSTANCE = new ClientInfoEncoder();
        // Field tags 1 to 4, each with the default strategy.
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
    }

    /**
     * value must be a ClientInfo and context a Sink, or the casts throw ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        ClientInfo info = (ClientInfo) value;
        Sink sink = (Sink) context;
        throw null;
    }
}
