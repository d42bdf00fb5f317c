package app.barcode;

import android.os.SystemClock;

import tasks.TaskExecutors;
import tasks.WorkerExecutor;

public final class PostDetectionTask implements Runnable {

    public final DetectionStats stats;
    public final androidx.lifecycle.r_2 callback;
    public final Object key;
    public final FrameKey frame;
    public final long timestamp;

    public PostDetectionTask(DetectionStats stats, FrameKey frame, FilterSpec filterSpec, long timestamp, androidx.lifecycle.r_2 callback) {
        this.stats = stats;
        this.frame = frame;
        this.key = filterSpec;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    // Records the event for the frame and schedules a flush when one is due.
    @Override
    public final void run() {
        DetectionStats stats = this.stats;
        FrameKey frameKey = this.frame;
        Object obj = this.key;
        long time = this.timestamp;
        androidx.lifecycle.r_2 callback = this.callback;
        // The frame's bucket is created on its first event, so the get below always finds an
        // entry.
        if (!stats.pendingEvents.containsKey(frameKey)) {
            stats.pendingEvents.put(frameKey, new EventBucket());
        }
        ((EventRecorder) stats.pendingEvents.get(frameKey)).record(obj, time);
        // elapsedRealtime is monotonic and keeps counting through deep sleep, so wall-clock
        // changes do not affect it.
        long now = SystemClock.elapsedRealtime();
        if (stats.shouldFlush(frameKey, now)) {
            // The flush time is stored on this thread before FlushTask is handed to the worker
            // executor.
            stats.lastFlushTimes.put(frameKey, Long.valueOf(now));
            Object executor = TaskExecutors.worker;
            WorkerExecutor.INSTANCE.execute(new FlushTask(0, stats, frameKey, callback));
        }
    }
}
