// Stands in for firebase-encoders' ValueEncoderContext with the two of its add overloads that the telemetry copy kept
// (String and boolean); the served interface declares five more that the copy lacks.
package e9;

import java.io.IOException;

public interface f_2 {
    f_2 add(String value) throws IOException;

    f_2 add(boolean value) throws IOException;
}
