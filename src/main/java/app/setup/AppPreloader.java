/*
 * Receives the Mobile Ads initialization-complete callback; the handler only reads
 * App.DEFAULT_VALUE into a local and ignores the status.
 */
package app.setup;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import us.com.melvonia.App;

public final class AppPreloader implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int defaultValue = App.DEFAULT_VALUE;
    }
}
