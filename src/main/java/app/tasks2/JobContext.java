package app.tasks2;

import java.util.concurrent.Executor;

/**
 * Holds the dependencies a job run needs. All fields are final.
 */
public final class JobContext {
    public final Executor executor;
    public final JobListener listener;
    public final m4.EventStore store;
    public final n4.SynchronizationGuard guard;

    /**
     * Store comes before listener here, unlike the field order.
     */
    public JobContext(Executor executor, m4.EventStore store, JobListener listener, n4.SynchronizationGuard guard) {
        this.executor = executor;
        this.store = store;
        this.listener = listener;
        this.guard = guard;
    }
}
