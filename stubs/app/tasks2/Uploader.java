// Stand-in for the event uploader of the DataTransport runtime (not served): it keeps what it is given.
package app.tasks2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class Uploader {
    public final Context context;
    public final g4.BackendRegistry backendRegistry;
    public final m4.EventStore eventStore;
    public final JobListener workScheduler;
    public final Executor executor;
    public final n4.SynchronizationGuard guard;
    public final o4.Clock clock;
    public final o4.Clock uptimeClock;
    public final m4.ClientHealthMetricsStore clientHealthMetricsStore;

    public Uploader(Context context, g4.BackendRegistry backendRegistry, m4.EventStore eventStore, JobListener workScheduler,
            Executor executor, n4.SynchronizationGuard guard, o4.Clock clock, o4.Clock uptimeClock, m4.ClientHealthMetricsStore clientHealthMetricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
