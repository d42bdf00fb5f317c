// Stand-in for the ML Kit telemetry task that flushes the inference times collected for one key: they are taken out of
// the logger; the log they would become has no server here.
package app.barcode;

import app.barcode2.BarcodeUsageLogger;
import app.barcode2.DetectionKey;

public final class FlushTask implements Runnable {
    public final int kind;
    public final BarcodeUsageLogger stats;
    public final DetectionKey key;
    public final FlushCallback callback;

    public FlushTask(int kind, BarcodeUsageLogger stats, DetectionKey key, FlushCallback callback) {
        this.kind = kind;
        this.stats = stats;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void run() {
        stats.seenKeys.remove(key);
    }
}
