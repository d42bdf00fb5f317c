/*
 * Writes at most one value through a ProtoWriterContext for whatever field descriptor is set on
 * it. Strings go to encodeString and booleans to encodeInt as 1 or 0, both with the
 * skipDefaultEncoding flag.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class ValueEncoderContext implements e9.f_2 {

    public boolean encoded = false;
    /**
     * Must hold the intended field before add is called; it is passed on unchanged.
     */
    public FieldDescriptor fieldDescriptor;
    public final ProtoWriterContext encoderContext;
    public boolean skipDefaultEncoding = false;

    public ValueEncoderContext(ProtoWriterContext dataEncoderContext) {
        this.encoderContext = dataEncoderContext;
    }

    // Only a single value may be written through this context.
    @Override
    public final e9.f_2 add(String value) throws IOException {
        if (!this.encoded) {
            // Set before writing, so a failing write still leaves this context used; the flag is
            // shared with add(boolean), so a String after a boolean also throws.
            this.encoded = true;
            this.encoderContext.encodeString(this.fieldDescriptor, value, this.skipDefaultEncoding);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public final e9.f_2 add(boolean value) throws IOException {
        if (!this.encoded) {
            this.encoded = true;
            this.encoderContext.encodeInt(this.fieldDescriptor, value ? 1 : 0, this.skipDefaultEncoding);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
