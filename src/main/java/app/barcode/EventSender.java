package app.barcode;

import android.content.Context;
import destinations.TransportSpec;
import lazy.LazyValue;
import runtime.TransportFactory;
import runtime.TransportRuntime;
import transport.Encoding;
import transport.Event;
import transport.Priority;
import transport.Transport;

/**
 * Sends each payload through either the JSON transport or the proto transport, chosen by the kind
 * in the settings.
 */
public final class EventSender implements Listener {
    public LazyValue jsonSerializer;
    public final Info settings;
    public final LazyValue protoSerializer;

    public EventSender(Context context, Info info) {
        super();
        this.settings = info;
        TransportSpec spec = TransportSpec.DEFAULT;
        // The runtime must be initialized with the context before getInstance is called.
        TransportRuntime.initialize(context);
        TransportRuntime transportRuntime = TransportRuntime.getInstance();
        TransportFactory factory = transportRuntime.newFactory(spec);
        // The JSON transport exists only when the destination supports that encoding.
        if(TransportSpec.SUPPORTED_ENCODINGS.contains(new Encoding("json"))) {
            this.jsonSerializer = new LazyValue(new JsonSerializer(factory));
        }

        this.protoSerializer = new LazyValue(new ProtoSerializer(factory));
    }

    /**
     * payload must be a ProtoPayload. A nonzero priority field sends at DEFAULT priority and zero
     * sends at VERY_LOW; both encode with the settings kind.
     */
    public static Event buildEvent(Info info, Payload payload) {
        int kind = info.getKind();
        Priority defaultPriority = Priority.DEFAULT;
        if(((ProtoPayload)payload).priority != 0) {
            byte[] bytes = ((ProtoPayload)payload).encode(kind);
            return new Event(bytes, defaultPriority);
        }

        byte[] encoded = ((ProtoPayload)payload).encode(kind);
        Priority lowPriority = Priority.VERY_LOW;
        return new Event(encoded, lowPriority);
    }

    @Override
    public final void deliver(Payload payload) {
        int kind = this.settings.getKind();
        LazyValue json = this.jsonSerializer;
        // Kind 0 goes to JSON and is dropped without error when that transport was never created.
        // Every other kind goes to proto.
        if(kind == 0) {
            if(json != null) {
                ((Transport)json.get()).send(EventSender.buildEvent(this.settings, payload));
            }

            return;
        }

        ((Transport)this.protoSerializer.get()).send(EventSender.buildEvent(this.settings, payload));
    }
}
