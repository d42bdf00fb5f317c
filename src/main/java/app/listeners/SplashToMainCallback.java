package app.listeners;

import android.content.Intent;

import com.us.easyenglish.ui.activities.MainActivity;
import com.us.easyenglish.ui.activities.SplashScreen;

import us.com.melvonia.App;

/**
 * Opens the main screen from the splash screen once the callback fires.
 */
public final class SplashToMainCallback implements App.OnShowAdCompleteListener {
    private final SplashScreen splashScreen;

    public SplashToMainCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onComplete() {
        // Opens MainActivity once and finishes the splash screen.
        splashScreen.openMain();
    }
}
