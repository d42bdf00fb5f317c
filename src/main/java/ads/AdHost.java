/*
 * Connects ad loading to a screen: its banner container and the load outcome callbacks.
 */
package ads;

import android.widget.FrameLayout;

/** A screen that shows a banner ad in a container of its own. */
public interface AdHost {
    FrameLayout getBannerContainer();

    void onAdLoaded();

    void onAdFailed();

    void onAdReloadRequested();
}
