// Stands in for firebase-encoders' ObjectEncoder under another name.
package e9;

import com.google.firebase.encoders.ObjectEncoder;

public interface Encoder extends ObjectEncoder {
}
