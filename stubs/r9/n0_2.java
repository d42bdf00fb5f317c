// Stand-in for Firebase Messaging's service connection (not served).
package r9;

import com.google.android.gms.tasks.TaskCompletionSource;

public class n0_2 {
    public static final class a_2 {
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
    }
}
