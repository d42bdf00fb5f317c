/*
 * Provides the constant INITIAL_VALUE, set to 0 during class initialization.
 */
package encoding;

import java.util.HashMap;

public final class EncoderDefaults {
     public static final int INITIAL_VALUE;

     static {
          INITIAL_VALUE = 0;
          new HashMap();
     }
}
