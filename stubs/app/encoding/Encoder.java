// Stands in for firebase-encoders' ObjectEncoder under another name.
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

public interface Encoder extends ObjectEncoder {
}
