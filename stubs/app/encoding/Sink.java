// Stands in for firebase-encoders' ObjectEncoderContext under another name.
package app.encoding;

import com.google.firebase.encoders.ObjectEncoderContext;

public interface Sink extends ObjectEncoderContext {
}
