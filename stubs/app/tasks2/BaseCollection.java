// Stand-in for the event uploader of the DataTransport runtime (not served): it keeps what it is given.
package app.tasks2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class BaseCollection {
    public final Context context;
    public final g4.e backendRegistry;
    public final m4.d_2 eventStore;
    public final JobListener workScheduler;
    public final Executor executor;
    public final n4.a_2 guard;
    public final o4.a_2 clock;
    public final o4.a_2 uptimeClock;
    public final m4.c_2 clientHealthMetricsStore;

    public BaseCollection(Context context, g4.e backendRegistry, m4.d_2 eventStore, JobListener workScheduler,
            Executor executor, n4.a_2 guard, o4.a_2 clock, o4.a_2 uptimeClock, m4.c_2 clientHealthMetricsStore) {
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
