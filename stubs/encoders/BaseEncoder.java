// Stand-in for the ML Kit telemetry's shaded copy of firebase-encoders' ValueEncoder: the real served interface under the copy's name.
package encoders;

import com.google.firebase.encoders.ValueEncoder;

public interface BaseEncoder extends ValueEncoder {
}
