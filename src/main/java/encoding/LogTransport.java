/*
 * Turns a logging event into bytes and hands it to a data transport. The constructor builds
 * senders for one destination, send picks a sender by the configured event type, and buildEvent
 * serializes the cached event as JSON text or as protobuf. Both senders are Lazy, so the transport
 * behind each one is created on its first get. buildEvent writes fields on the CachedSource's
 * shared builders before serializing, so each call changes state that the marker carries.
 */
package encoding;

import android.content.Context;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import config.EncoderSetup;

import com.google.android.datatransport.cct.CCTDestination;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import com.google.firebase.components.Lazy;

import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogTransport implements LogSink {
    public final LoggingOptions config;
    /**
     * Null when the destination does not list JSON among its encodings, and send then drops type-0
     * events.
     */
    public Lazy jsonSender;
    /**
     * Always set in the constructor, and used for every event type other than 0.
     */
    public final Lazy protoSender;

    public LogTransport(Context context, LoggingOptions logConfig) {
        this.config = logConfig;
        CCTDestination destination = CCTDestination.INSTANCE;
        // The runtime must be initialized with the context before getInstance is called on the
        // next line.
        TransportRuntime.initialize(context);
        TransportFactory transportFactory = TransportRuntime.getInstance().newFactory(destination);
        // a JSON sender is only created when the destination accepts JSON
        if (destination.getSupportedEncodings().contains(Encoding.of("json"))) {
            this.jsonSender = new Lazy<>(new JsonEventTransportProvider(transportFactory));
        }
        this.protoSender = new Lazy<>(new ProtoEventTransportProvider(transportFactory));
    }

    @Override
    public final void send(EventMarker eventMarker) {
        // Type 0 means JSON. With no JSON sender the event is not sent and no error is raised.
        if (this.config.getFirelogEventType() == 0) {
            Lazy lazyJsonSender = this.jsonSender;
            if (lazyJsonSender != null) {
                ((Transport) lazyJsonSender.get()).send(buildEvent(this.config, eventMarker));
            }
            return;
        }
        ((Transport) this.protoSender.get()).send(buildEvent(this.config, eventMarker));
    }

    public static Event buildEvent(LoggingOptions logConfig, EventMarker eventMarker) {
        int format = logConfig.getFirelogEventType();
        // Any marker that is not a CachedSource throws ClassCastException here.
        CachedSource cachedSource = (CachedSource) eventMarker;
        // format ^ 1 equals 1 only when format is 0. Format 0 gives 0^1 = 1, so the result is
        // true. Format 1 gives 0 and format 3 gives 2, so both are false.
        cachedSource.detailsBuilder.jsonFormat = 1 == (format ^ 1);
        LogDetailsBuilder holder = cachedSource.detailsBuilder;
        holder.enabled = Boolean.FALSE;
        cachedSource.eventBuilder.details = new LogDetails(holder);
        byte[] bytes;
        try {
            Singleton.ensureInstance();
            // format 0 is written as JSON text, any other format as protobuf
            if (format == 0) {
                LogEventBuilder source = cachedSource.eventBuilder;
                // getClass() throws NullPointerException early if the builder is null, before
                // LogEvent is built.
                source.getClass();
                LogEvent event = new LogEvent(source);
                JsonDataEncoderBuilder jsonSetup = new JsonDataEncoderBuilder();
                EncoderSetup.INSTANCE.configure(jsonSetup);
                // Null fields are left out of the JSON output instead of being written as null.
                jsonSetup.ignoreNullValues(true);
                StringWriter writer = new StringWriter();
                try {
                    jsonSetup.build().encode(event, writer);
                } catch (IOException e) {
                    // write errors are ignored; whatever was written is used
                }
                // A charset failure here leaves the outer try and is rethrown below as
                // UnsupportedOperationException.
                bytes = writer.toString().getBytes("utf-8");
            } else {
                LogEventBuilder source = cachedSource.eventBuilder;
                source.getClass();
                LogEvent event = new LogEvent(source);
                EncoderRegistry protoSetup = new EncoderRegistry();
                EncoderSetup.INSTANCE.configure(protoSetup);
                // These are copies of the registry's maps, so the writer context works on its own
                // maps.
                HashMap objectEncoders = new HashMap<>(protoSetup.objectEncoders);
                HashMap valueEncoders = new HashMap<>(protoSetup.valueEncoders);
                FallbackEncoder fallbackEncoder = protoSetup.fallbackEncoder;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    ProtoWriterContext protoContext = new ProtoWriterContext(stream, objectEncoders, valueEncoders, fallbackEncoder);
                    ObjectEncoder eventEncoder = (ObjectEncoder) objectEncoders.get(LogEvent.class);
                    if (eventEncoder == null) {
                        // If no encoder is registered for LogEvent, encoding stops with an
                        // EncodingException that names the class.
                        throw new EncodingException("No encoder for ".concat(String.valueOf(LogEvent.class)));
                    }
                    eventEncoder.encode(event, protoContext);
                } catch (IOException e) {
                    // write errors are ignored; whatever was written is used
                }
                // Holds whatever the encoder wrote, which may be partial if an IOException was
                // ignored above.
                bytes = stream.toByteArray();
            }
        } catch (UnsupportedEncodingException e2) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e2);
        }
        return Event.ofTelemetry(bytes);
    }
}
