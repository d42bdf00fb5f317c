// Stands in for firebase-encoders' ObjectEncoder under another name (raw, so encode(Object, Object) is the real method).
package codec;

import com.google.firebase.encoders.ObjectEncoder;

public interface MessageEncoder extends ObjectEncoder, BaseEncoder {
}
