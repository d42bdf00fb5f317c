package app.tasks2;

import java.util.concurrent.Executor;

/**
 * Holds the dependencies a job run needs. All fields are final.
 */
public final class JobContext {
    public final Executor executor;
    public final JobListener listener;
    public final m4.d_2 store;
    public final n4.a_2 repository;

    /**
     * Store comes before listener here, unlike the field order.
     */
    public JobContext(Executor executor, m4.d_2 store, JobListener listener, n4.a_2 repository) {
        this.executor = executor;
        this.store = store;
        this.listener = listener;
        this.repository = repository;
    }
}
