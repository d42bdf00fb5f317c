/*
 * Shared base for screens that gives them lazy access to the app's preferences and sets banner
 * visibility from the ad-free setting; loadBanner and reloadAds do the same work.
 */
package app.base;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.util2.PreferenceManager;

/**
 * Base of every screen: gives the app's settings and hosts the banner of the screens that have a
 * banner container.
 */
public class BaseActivity extends AppCompatActivity {
    public PreferenceManager preferenceManager;

    /**
     * Created on first call and cached in the field, so later calls return the same object.
     */
    public final PreferenceManager getPreferenceManager() {
        if (preferenceManager == null) {
            preferenceManager = PreferenceManager.getInstance(this);
        }
        return preferenceManager;
    }

    /**
     * Fills the preferences field, so code that reads the field directly after this call finds it
     * set.
     */
    public void setupActivity() {
        getPreferenceManager();
    }

    /** The container a banner goes into; null for screens without a banner. */
    public FrameLayout getBannerContainer() {
        return null;
    }

    /**
     * Shows the banner area of a screen, or hides it for users who removed ads. No banner view is
     * put into it.
     */
    public static void loadBanner(Activity activity) {
        // Screens that are not a BaseActivity, and screens whose container is null, are left
        // untouched.
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        BaseActivity screen = (BaseActivity) activity;
        FrameLayout container = screen.getBannerContainer();
        if (container != null) {
            container.setVisibility(screen.getPreferenceManager().isAdFree() ? View.GONE : View.VISIBLE);
        }
    }

    public static void reloadAds(Activity activity) {
        loadBanner(activity);
    }
}
