// Stands in for firebase-encoders' ObjectEncoderContext under another name.
package e9;

import com.google.firebase.encoders.ObjectEncoderContext;

public interface Sink extends ObjectEncoderContext {
}
