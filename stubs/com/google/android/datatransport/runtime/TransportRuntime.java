// Stand-in for transport-runtime's TransportRuntime: no event store, scheduler or upload; its transports drop each event (logging
// its name and size).
package com.google.android.datatransport.runtime;

import android.content.Context;
import android.util.Log;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.TransportScheduleCallback;

public final class TransportRuntime {
    private static volatile TransportRuntime instance;

    /**
     * The context is ignored, unlike the library, which builds its event store, scheduler and
     * uploader from it.
     */
    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    instance = new TransportRuntime();
                }
            }
        }
    }

    public static TransportRuntime getInstance() {
        TransportRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    /**
     * The destination is ignored and the encoding is never checked, while the library throws
     * IllegalArgumentException for an encoding the destination does not support.
     */
    public TransportFactory newFactory(Destination destination) {
        return new TransportFactory() {
            @Override
            public <T> Transport<T> getTransport(String name, Class<T> payloadType, Transformer<T, byte[]> transformer) {
                return getTransport(name, payloadType, Encoding.of("proto"), transformer);
            }

            @Override
            public <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> transformer) {
                return new Transport<T>() {
                    @Override
                    public void send(Event<T> event) {
                        byte[] bytes = transformer.apply(event.getPayload());
                        Log.d("TransportRuntime", "Dropped a " + name + " event of " + bytes.length + " bytes");
                    }

                    @Override
                    public void schedule(Event<T> event, TransportScheduleCallback callback) {
                        send(event);
                        callback.onSchedule(null);
                    }
                };
            }
        };
    }
}
