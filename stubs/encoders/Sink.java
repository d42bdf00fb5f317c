// Stand-in for the ML Kit telemetry's shaded copy of firebase-encoders' ObjectEncoderContext: the real served interface,
// plus the copy's names for the typed add overloads.
package encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public interface Sink extends ObjectEncoderContext {

    Sink addBoolean(FieldDescriptor field, boolean value) throws IOException;

    Sink addLong(FieldDescriptor field, long value) throws IOException;

    Sink addInt(FieldDescriptor field, int value) throws IOException;
}
