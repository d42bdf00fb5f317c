/*
 * Collects latency samples in microseconds as a running count, total, minimum and maximum. start
 * stamps the current clock time and close records the time elapsed since that stamp; recordSince
 * does the same for a caller-given start, and record takes a raw duration. The statistics are
 * cleared after a gap of at least one second between records and after every 500 records, and
 * every 50th record calls Tracer.trace.
 */
package encoding;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class LatencyTracker implements Closeable {

    public static final HashMap registry = new HashMap<>();

    public final String name;

    public int count;
    public double totalMicros;

    /**
     * Int limits are used as sentinels so that the first sample after a reset replaces both the
     * minimum and the maximum.
     */
    public long minMicros = Integer.MAX_VALUE;
    public long maxMicros = Integer.MIN_VALUE;
    public long lastMicros;
    public long startMicros;

    public LatencyTracker(String name) {
        this.name = name;
    }

    public void start() {
        startMicros = SystemClock.elapsedRealtimeNanos() / 1_000;
    }

    public void record(long latencyUs) {
        //  Reset the metrics every second.
        long nowUs = SystemClock.elapsedRealtimeNanos() / 1_000;
        // lastMicros of 0 means nothing has been recorded yet, so the first call never resets;
        // records at 2.0 s and 3.1 s are 1.1 s apart, which clears the totals before the new
        // sample counts.
        if (lastMicros != 0 && nowUs - lastMicros >= 1_000_000) {
            count = 0;
            totalMicros = 0;
            startMicros = 0;
            minMicros = Integer.MAX_VALUE;
            maxMicros = Integer.MIN_VALUE;
        }
        lastMicros = nowUs;

        // Update the metrics.
        count++;
        totalMicros += latencyUs;

        minMicros = Math.min(minMicros, latencyUs);
        maxMicros = Math.max(maxMicros, latencyUs);

        // Every 50 records, format a summary and notify the tracer.
        if (count % 50 == 0) {
            String.format(
                    Locale.US,
                    "[%s] cur=%dus, counts=%d, min=%dus, max=%dus, avg=%dus",
                    name,
                    latencyUs,
                    count,
                    minMicros,
                    maxMicros,
                    (int) (totalMicros / count));
            Tracer.trace();
        }

        // With count 500 the block above has already run for this sample, and the totals then
        // start again from zero.
        if (count % 500 == 0) {
            count = 0;
            totalMicros = 0;
            startMicros = 0;
            minMicros = Integer.MAX_VALUE;
            maxMicros = Integer.MIN_VALUE;
        }
    }

    public void recordSince(long startTimeUs) {
        long nowUs = SystemClock.elapsedRealtimeNanos() / 1_000;
        record(nowUs - startTimeUs);
    }

    @Override
    public void close() {
        // startMicros is 0 until start runs and again after either reset inside record, and in
        // both cases close throws.
        if (startMicros == 0) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        recordSince(startMicros);
    }
}
