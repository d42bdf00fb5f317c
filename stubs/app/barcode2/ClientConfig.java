// Stands in for ML Kit's telemetry sink list (Firelog to Google's servers, not rebuilt): no sink is configured, so
// dispatched events are dropped and the caller's work goes on.
package app.barcode2;

import android.content.Context;

public final class ClientConfig implements Listener {
    public final Context context;
    public final ProviderBase options;

    public ClientConfig(Context context, ProviderBase options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void dispatch(Event ev) {
    }
}
