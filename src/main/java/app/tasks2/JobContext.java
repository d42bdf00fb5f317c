/*
 * Bundles the executor, event store, job listener and synchronization guard a scheduled job needs.
 * TaskCallback.execute reads its store and listener.
 */
package app.tasks2;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class JobContext {
    public final Executor executor;
    public final JobListener listener;
    public final EventStore store;
    public final SynchronizationGuard guard;

    /**
     * The argument order differs from the field order: the store comes before the listener.
     */
    public JobContext(Executor executor, EventStore store, JobListener listener, SynchronizationGuard guard) {
        this.executor = executor;
        this.store = store;
        this.listener = listener;
        this.guard = guard;
    }
}
