package encoding;

import c4.b_2;
import c4.g_2;
import f4.t_2;

public final class JsonEventTransportProvider implements l9.b_2 {
    public final g_2 transport;

    public JsonEventTransportProvider(t_2 transport) {
        this.transport = transport;
    }

    /**
     * Same log name as the proto provider; only the format string and last argument differ.
     */
    @Override
    public final Object get() {
        return this.transport.a("FIREBASE_ML_SDK", new b_2("json"), i6.b0_2.B);
    }
}
