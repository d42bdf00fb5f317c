// Stands in for firebase-encoders-proto's value-encoder context (package-private in the served jar): a value encoder
// writes its one value through it into the ProtobufWriter, under the descriptor and skip flag the writer sets.
package app.barcode2;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueContext implements ValueEncoderContext {
    public final ProtobufWriter writer;
    public final int kind;
    /** Set once a value has been written; the writer clears it before each use. */
    public boolean nested;
    public FieldDescriptor descriptor;
    public boolean skipDefault;

    public ValueContext(ProtobufWriter writer, int kind) {
        this.writer = writer;
        this.kind = kind;
    }

    private void begin() throws EncodingException {
        if (nested) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        nested = true;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        begin();
        writer.encodeObject(descriptor, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        begin();
        writer.encodeObject(descriptor, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        begin();
        writer.encodeObject(descriptor, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        begin();
        writer.encodeInt(descriptor, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        begin();
        writer.encodeLong(descriptor, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        begin();
        writer.encodeInt(descriptor, value ? 1 : 0, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] value) throws IOException {
        begin();
        writer.encodeObject(descriptor, value, skipDefault);
        return this;
    }
}
