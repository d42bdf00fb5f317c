// Stand-in for Firebase Messaging's topic subscriber (not served): no messaging server runs here, so a
// sync is only marked as scheduled.
package r9;

import java.util.ArrayDeque;

public class j0_2 {
    public final TopicStore h = new TopicStore();
    public boolean g;

    public synchronized void f(long delaySeconds) {
        g = true;
    }

    public static final class TopicStore {
        public final ArrayDeque<String> operations = new ArrayDeque<>();

        /** The next pending topic operation, or null. */
        public synchronized String a() {
            return operations.peek();
        }
    }
}
