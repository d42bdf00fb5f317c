// Opens firebase-encoders-proto's package-private ProtobufDataEncoderContext to the telemetry copy in encoding/.
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * Reaches the package-private ProtobufDataEncoderContext from outside its package; add casts, so
 * any other context type throws ClassCastException.
 */
public final class ProtobufContexts {
    private ProtobufContexts() {
    }

    public static ObjectEncoderContext create(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        return new ProtobufDataEncoderContext(output, objectEncoders, valueEncoders, fallbackEncoder);
    }

    public static void add(ObjectEncoderContext context, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        ((ProtobufDataEncoderContext) context).add(field, value, skipDefault);
    }

    public static void add(ObjectEncoderContext context, FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        ((ProtobufDataEncoderContext) context).add(field, value, skipDefault);
    }
}
