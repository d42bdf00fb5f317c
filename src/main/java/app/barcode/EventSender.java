/*
 * Sends payloads through the datatransport runtime toward the CCT destination. The constructor
 * initializes the runtime and wraps the transport providers in Lazy holders, so transports are
 * built on first send. deliver picks the JSON transport for settings kind 0 and the proto
 * transport otherwise; buildEvent turns the encoded payload into an Event.
 */
package app.barcode;

import android.content.Context;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.firebase.components.Lazy;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;

public final class EventSender implements Listener {
    /**
     * Stays null when the destination does not list the json encoding; deliver then sends nothing
     * for kind 0.
     */
    public Lazy jsonSerializer;
    public final Info settings;
    public final Lazy protoSerializer;

    public EventSender(Context context, Info info) {
        super();
        this.settings = info;
        CCTDestination spec = CCTDestination.INSTANCE;
        // initialize has to come before getInstance, which needs an initialized runtime.
        TransportRuntime.initialize(context);
        TransportRuntime transportRuntime = TransportRuntime.getInstance();
        TransportFactory factory = transportRuntime.newFactory(spec);
        // The JSON transport exists only when the destination supports that encoding.
        if(spec.getSupportedEncodings().contains(Encoding.of("json"))) {
            this.jsonSerializer = new Lazy(new encoding.JsonEventTransportProvider(factory));
        }

        this.protoSerializer = new Lazy(new encoding.ProtoEventTransportProvider(factory));
    }

    public static Event buildEvent(Info info, Payload payload) {
        int kind = info.getKind();
        // payload must be a ProtoPayload or the casts throw. Both branches encode with the same
        // kind; only the Event factory differs, picked by priority.
        if(((ProtoPayload)payload).priority != 0) {
            byte[] bytes = ((ProtoPayload)payload).encode(kind);
            return Event.ofData(bytes);
        }

        byte[] encoded = ((ProtoPayload)payload).encode(kind);
        return Event.ofTelemetry(encoded);
    }

    @Override
    public final void deliver(Payload payload) {
        int kind = this.settings.getKind();
        Lazy json = this.jsonSerializer;
        // Kind 0 uses the JSON transport, any other kind the proto transport.
        if(kind == 0) {
            if(json != null) {
                ((Transport)json.get()).send(EventSender.buildEvent(this.settings, payload));
            }

            return;
        }

        ((Transport)this.protoSerializer.get()).send(EventSender.buildEvent(this.settings, payload));
    }
}
