// Stand-in for the Mobile Ads SDK's logger.
package b6;

import android.util.Log;

public final class h10 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
