/*
 * Runnable that records one detection event for a frame key and may trigger a flush. run adds the
 * filter spec and timestamp to that key's multimap in the logger's seenKeys, making a
 * DefaultListMultimap the first time a key appears, then asks the logger whether the key is due;
 * if so it stores the current time in lastLogTimes and hands a FlushTask to the ML Kit worker
 * executor.
 */
package app.barcode;

import android.os.SystemClock;

import app.barcode2.BarcodeUsageLogger;
import app.barcode2.DetectionKey;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

public final class PostDetectionTask implements Runnable {

    public final BarcodeUsageLogger stats;
    public final FlushCallback callback;
    public final Object key;
    public final DetectionKey frame;
    /**
     * The event time stored in the multimap; it is separate from the clock reading used for the
     * due check.
     */
    public final long timestamp;

    public PostDetectionTask(BarcodeUsageLogger stats, DetectionKey frame, FilterSpec filterSpec, long timestamp, FlushCallback callback) {
        this.stats = stats;
        this.frame = frame;
        this.key = filterSpec;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    // Records the event for the frame and schedules a flush when one is due.
    @Override
    public final void run() {
        BarcodeUsageLogger stats = this.stats;
        DetectionKey frameKey = this.frame;
        Object filterSpec = this.key;
        long time = this.timestamp;
        FlushCallback callback = this.callback;
        if (!stats.seenKeys.containsKey(frameKey)) {
            stats.seenKeys.put(frameKey, new DefaultListMultimap());
        }
        ((MultimapView) stats.seenKeys.get(frameKey)).put(filterSpec, time);
        // elapsedRealtime counts milliseconds since boot, including sleep, so the due check does
        // not shift when the wall clock changes.
        long now = SystemClock.elapsedRealtime();
        if (stats.isDue(frameKey, now)) {
            stats.lastLogTimes.put(frameKey, Long.valueOf(now));
            MLTaskExecutor.workerThreadExecutor().execute(new FlushTask(0, stats, frameKey, callback));
        }
    }
}
