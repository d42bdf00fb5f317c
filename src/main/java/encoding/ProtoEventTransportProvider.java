/*
 * Supplies a transport named FIREBASE_ML_SDK that carries byte arrays with proto encoding. It asks
 * the injected TransportFactory for it on every get call. The transformer passes the payload bytes
 * through as they are.
 */
package encoding;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class ProtoEventTransportProvider implements Provider {
    public final TransportFactory transport;

    public ProtoEventTransportProvider(TransportFactory transport) {
        this.transport = transport;
    }

    @Override
    public final Object get() {
        return this.transport.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), (Transformer<byte[], byte[]>) bytes -> bytes);
    }
}
