package app.tasks2;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new Uploader and pulls a fresh value from every provider.
 */
public final class CoreFactory implements h4.Factory {
    public final javax.inject.Provider<Context> applicationProvider;
    public final javax.inject.Provider<g4.BackendRegistry> backendRegistryProvider;
    public final javax.inject.Provider<m4.EventStore> eventStoreProvider;
    public final javax.inject.Provider<JobListener> workSchedulerProvider;
    public final javax.inject.Provider<Executor> executorProvider;
    public final javax.inject.Provider<n4.SynchronizationGuard> guardProvider;
    public final javax.inject.Provider<o4.Clock> wallClockProvider;
    public final javax.inject.Provider<o4.Clock> monotonicClockProvider;
    public final javax.inject.Provider<m4.ClientHealthMetricsStore> clientHealthMetricsStoreProvider;

    /**
     * The two clocks are not parameters. They are always the fixed factories below.
     */
    public CoreFactory(javax.inject.Provider applicationProvider, javax.inject.Provider backendRegistryProvider, javax.inject.Provider eventStoreProvider, k4.SchedulingModule_WorkSchedulerFactory workSchedulerProvider, javax.inject.Provider executorProvider, javax.inject.Provider guardProvider, javax.inject.Provider clientHealthMetricsStoreProvider) {
        o4.TimeModule_EventClockFactory wallClockFactory = o4.TimeModule_EventClockFactory.InstanceHolder.INSTANCE;
        o4.TimeModule_UptimeClockFactory monotonicClockFactory = o4.TimeModule_UptimeClockFactory.InstanceHolder.INSTANCE;
        this.applicationProvider = applicationProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.wallClockProvider = wallClockFactory;
        this.monotonicClockProvider = monotonicClockFactory;
        this.clientHealthMetricsStoreProvider = clientHealthMetricsStoreProvider;
    }

    @Override
    public final Object get() {
        // Both clock providers have the same type, so swapping wall and monotonic here would still
        // compile. Keep this order matching Uploader's constructor.
        return new Uploader(this.applicationProvider.get(), this.backendRegistryProvider.get(), this.eventStoreProvider.get(), this.workSchedulerProvider.get(), this.executorProvider.get(), this.guardProvider.get(), this.wallClockProvider.get(), this.monotonicClockProvider.get(), this.clientHealthMetricsStoreProvider.get());
    }
}
