// Stand-in for the Play-services measurement list of registered flags (not served).
package s6;

import java.util.ArrayList;
import java.util.List;

public final class g1_2 {
    public static final List a = new ArrayList();
}
