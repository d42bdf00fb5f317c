// Stand-in for the Mobile Ads SDK's app-open ad: no ad is ever served, every load fails with "no fill".
package s4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.y;

import q4.e;
import q4.j_2;

public final class a_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Loads an app-open ad; the answer arrives on the main thread, as the SDK's does. */
    public static void b(Context context, String adUnitId, e request, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.c(new j_2(ERROR_CODE_NO_FILL, "No fill.")));
    }

    // No ad is ever shown, so the full-screen callback is never called and is not kept.
    public void c(y fullScreenContentCallback) {
    }

    public void d(Activity activity) {
    }

    public abstract static class a_3 {
        public void c(j_2 loadAdError) {
        }

        public void d(Object appOpenAd) {
        }
    }
}
