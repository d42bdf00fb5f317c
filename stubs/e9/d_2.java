// Stands in for firebase-encoders' ObjectEncoderContext under its shrunk name.
package e9;

import com.google.firebase.encoders.ObjectEncoderContext;

public interface d_2 extends ObjectEncoderContext {
}
