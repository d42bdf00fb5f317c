// Stand-in for the ML Kit telemetry's shaded copy of firebase-encoders-proto's ProtobufDataEncoderContext (package-private in
// the served jar): it writes through the served class.
package encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.ProtobufContexts;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public final class ProtoWriterContext implements ObjectEncoderContext {
    private final ObjectEncoderContext context;

    /**
     * Every call goes to one ProtobufDataEncoderContext built over output by ProtobufContexts, and
     * this wrapper keeps no state of its own.
     */
    public ProtoWriterContext(OutputStream output, Map objectEncoders, Map valueEncoders, FallbackEncoder fallbackEncoder) {
        this.context = ProtobufContexts.create(output, objectEncoders, valueEncoders, fallbackEncoder);
    }

    /**
     * encodeString and encodeInt pass skipDefault through, unlike the add overloads, which leave
     * it to the inner context.
     */
    public ProtoWriterContext encodeString(FieldDescriptor field, String value, boolean skipDefault) throws IOException {
        ProtobufContexts.add(context, field, value, skipDefault);
        return this;
    }

    public ProtoWriterContext encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        ProtobufContexts.add(context, field, value, skipDefault);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        context.add(name, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, double value) throws IOException {
        context.add(name, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, int value) throws IOException {
        context.add(name, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, long value) throws IOException {
        context.add(name, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) throws IOException {
        context.add(name, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        context.add(field, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        context.add(field, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        context.add(field, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        context.add(field, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        context.add(field, value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        context.add(field, value);
        return this;
    }

    @Override
    public ObjectEncoderContext inline(Object value) throws IOException {
        context.inline(value);
        return this;
    }

    /**
     * nested returns the inner context's result rather than this wrapper, so calls chained on it
     * bypass ProtoWriterContext.
     */
    @Override
    public ObjectEncoderContext nested(String name) throws IOException {
        return context.nested(name);
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        return context.nested(field);
    }
}
