/*
 * Offers a shared LatencyTracker whose start, record, recordSince and close all do nothing, so no
 * statistics are kept and Tracer is never called.
 */
package encoding;

public final class NoopLatencyTracker extends LatencyTracker {
    public static final NoopLatencyTracker INSTANCE = new NoopLatencyTracker();

    public NoopLatencyTracker() {
        super("unusedTag");
    }

    @Override
    public final void start() {
        // Nothing.
    }

    @Override
    public final void record(long latencyUs) {
        // Nothing.
    }

    @Override
    public final void recordSince(long startTimeUs) {
        // Nothing.
    }

    /**
     * Unlike the parent, close does not throw when start was never called.
     */
    @Override
    public final void close() {
        // Nothing.
    }
}
