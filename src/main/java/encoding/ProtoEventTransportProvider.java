package encoding;

import c4.b_2;
import c4.g_2;
import b6.ye0;
import f4.t_2;

public final class ProtoEventTransportProvider implements l9.b_2 {
    public final g_2 transport;

    public ProtoEventTransportProvider(t_2 transport) {
        this.transport = transport;
    }

    /**
     * Same log name as the json provider; only the format string and last argument differ.
     */
    @Override
    public final Object get() {
        return this.transport.a("FIREBASE_ML_SDK", new b_2("proto"), ye0.I);
    }
}
