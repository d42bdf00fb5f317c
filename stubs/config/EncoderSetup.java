// Stand-in for ML Kit's generated encoder configuration of its telemetry messages. The per-message encoders in encoding
// write no fields (they throw), so this registers encoders for the messages an image-construction event carries.
package config;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.proto.AtProtobuf;

import encoding.EventRecord;
import encoding.LogDetails;
import encoding.LogEvent;
import encoding.LogEventBuilder;

public final class EncoderSetup implements Configurator {
    public static final EncoderSetup INSTANCE = new EncoderSetup();

    /**
     * Tags restart at 1 for each message: these three are LogEvent's fields, the next eight belong
     * to LogDetails and the last seven to EventRecord.
     */
    private static final FieldDescriptor EVENT_TYPE = field("eventType", 1);
    private static final FieldDescriptor DETAILS = field("details", 2);
    private static final FieldDescriptor IMAGE_INFO = field("imageInfo", 3);

    private static final FieldDescriptor APP_ID = field("appId", 1);
    private static final FieldDescriptor APP_VERSION = field("appVersion", 2);
    private static final FieldDescriptor LIBRARY_NAME = field("libraryName", 3);
    private static final FieldDescriptor LIBRARY_VERSION = field("libraryVersion", 4);
    private static final FieldDescriptor INSTANCE_ID = field("instanceId", 5);
    private static final FieldDescriptor MODULE_VERSION = field("moduleVersion", 6);
    private static final FieldDescriptor JSON_FORMAT = field("jsonFormat", 7);
    private static final FieldDescriptor ENABLED = field("enabled", 8);

    private static final FieldDescriptor DURATION_MS = field("durationMs", 1);
    private static final FieldDescriptor IMAGE_SOURCE = field("imageSource", 2);
    private static final FieldDescriptor IMAGE_FORMAT = field("imageFormat", 3);
    private static final FieldDescriptor IMAGE_BYTE_SIZE = field("imageByteSize", 4);
    private static final FieldDescriptor IMAGE_WIDTH = field("imageWidth", 5);
    private static final FieldDescriptor IMAGE_HEIGHT = field("imageHeight", 6);
    private static final FieldDescriptor ROTATION_DEGREES = field("rotationDegrees", 7);

    private static FieldDescriptor field(String name, int tag) {
        return FieldDescriptor.builder(name).withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    @Override
    public void configure(EncoderConfig<?> config) {
        // The ObjectEncoder cast picks one registerEncoder overload, because EncoderConfig also
        // takes a ValueEncoder, whose lambda has the same shape.
        config.registerEncoder(LogEvent.class, (ObjectEncoder) (value, context) -> {
            LogEventBuilder event = ((LogEvent) value).builder;
            ObjectEncoderContext out = (ObjectEncoderContext) context;
            out.add(EVENT_TYPE, event.eventType.ordinal());
            out.add(DETAILS, event.details);
            out.add(IMAGE_INFO, event.imageInfo);
        });
        config.registerEncoder(LogDetails.class, (ObjectEncoder) (value, context) -> {
            LogDetails details = (LogDetails) value;
            ObjectEncoderContext out = (ObjectEncoderContext) context;
            out.add(APP_ID, details.appId);
            out.add(APP_VERSION, details.appVersion);
            out.add(LIBRARY_NAME, details.libraryName);
            out.add(LIBRARY_VERSION, details.libraryVersion);
            out.add(INSTANCE_ID, details.instanceId);
            out.add(MODULE_VERSION, details.moduleVersion);
            out.add(JSON_FORMAT, details.jsonFormat);
            out.add(ENABLED, details.enabled);
        });
        config.registerEncoder(EventRecord.class, (ObjectEncoder) (value, context) -> {
            EventRecord record = (EventRecord) value;
            ObjectEncoderContext out = (ObjectEncoderContext) context;
            out.add(DURATION_MS, record.durationMs);
            // Enums are written as their ordinal, so reordering the ImageSource or ImageFormat
            // constants changes the encoded numbers, and a null enum throws NullPointerException.
            out.add(IMAGE_SOURCE, record.imageSource.ordinal());
            out.add(IMAGE_FORMAT, record.imageFormat.ordinal());
            out.add(IMAGE_BYTE_SIZE, record.imageByteSize);
            out.add(IMAGE_WIDTH, record.imageWidth);
            out.add(IMAGE_HEIGHT, record.imageHeight);
            out.add(ROTATION_DEGREES, record.rotationDegrees);
        });
    }
}
