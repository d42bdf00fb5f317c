// Stand-in for the ML Kit telemetry's shaded copy of firebase-encoders' ObjectEncoder: the real served interface under the copy's name.
package encoders;

import com.google.firebase.encoders.ObjectEncoder;

public interface Encoder extends ObjectEncoder {
}
