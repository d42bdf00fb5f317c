/*
 * Supplies a transport named FIREBASE_ML_SDK that carries byte arrays with JSON encoding. It asks
 * the injected TransportFactory for it on each get call. The transformer returns the payload bytes
 * unchanged.
 */
package encoding;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class JsonEventTransportProvider implements Provider {
    public final TransportFactory transport;

    public JsonEventTransportProvider(TransportFactory transport) {
        this.transport = transport;
    }

    @Override
    public final Object get() {
        return this.transport.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), (Transformer<byte[], byte[]>) bytes -> bytes);
    }
}
