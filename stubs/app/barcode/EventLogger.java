// Stand-in for the ML Kit barcode usage logger of this telemetry copy (the twin of app.barcode2.BarcodeUsageLogger,
// which logs through another sink type): it keeps what it is made with; nothing in the tree logs through it.
package app.barcode;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class EventLogger {
    public final Context context;
    public final SharedPrefManager serviceKey;
    public final EventSender sink;
    public final String label;

    public EventLogger(Context context, SharedPrefManager serviceKey, EventSender sink, String label) {
        this.context = context;
        this.serviceKey = serviceKey;
        this.sink = sink;
        this.label = label;
    }
}
