// Stands in for firebase-encoders' ValueEncoderContext under its shrunk name: b adds a String, c a boolean.
package e9;

import java.io.IOException;

public interface f_2 {
    f_2 b(String value) throws IOException;

    f_2 c(boolean value) throws IOException;
}
