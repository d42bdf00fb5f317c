// Stand-in for the Mobile Ads SDK's app-open ad: no ad is ever served, every load fails with "no fill".
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAd {
    /** Loads an app-open ad; the answer arrives on the main thread, as the SDK's does. */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")));
    }

    // No ad is ever shown, so the full-screen callback is never called and is not kept.
    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
    }

    /**
     * Shows nothing, unlike the SDK, which shows the loaded ad full screen over the activity.
     */
    public void show(Activity activity) {
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }

        public void onAdLoaded(Object appOpenAd) {
        }
    }
}
