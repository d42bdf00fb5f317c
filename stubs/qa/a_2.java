// Stand-in for the ML Kit text recognition result (Text): the recognized text and its blocks.
package qa;

import java.util.List;

public class a_2 {
    public final String b;
    public final List a;

    public a_2(String text, List blocks) {
        this.b = text;
        this.a = blocks;
    }

    /** A block of recognized text. */
    public static class e {
        public final String a;

        public e(String text) {
            this.a = text;
        }
    }
}
