// Stands in for firebase-encoders' ObjectEncoder under its shrunk name: a is encode.
package e9;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public interface c_2 extends ObjectEncoder {
    void a(Object value, Object context) throws IOException;

    @Override
    default void encode(Object value, Object context) throws IOException {
        a(value, context);
    }
}
