/*
 * Supplies Uploader instances for a dependency-injection graph. The constructor stores seven
 * providers from the caller and adds two clock providers taken from shared singleton factories.
 * get() resolves all nine providers in Uploader's constructor order and builds the object from
 * them. The class keeps no other state, so whether the returned parts are shared or fresh depends
 * only on the providers passed in.
 */
package app.tasks2;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new Uploader and pulls a fresh value from every provider.
 */
public final class CoreFactory implements Factory {
    public final javax.inject.Provider<Context> applicationProvider;
    public final javax.inject.Provider<BackendRegistry> backendRegistryProvider;
    public final javax.inject.Provider<EventStore> eventStoreProvider;
    /**
     * Filled from the scheduling module's work-scheduler factory that the constructor receives,
     * not from a generic provider parameter.
     */
    public final javax.inject.Provider<JobListener> workSchedulerProvider;
    public final javax.inject.Provider<Executor> executorProvider;
    public final javax.inject.Provider<SynchronizationGuard> guardProvider;
    /**
     * Neither clock is a constructor parameter. Both are fixed to the time module's singleton
     * factories, so every CoreFactory holds the same two clock providers.
     */
    public final javax.inject.Provider<Clock> wallClockProvider;
    public final javax.inject.Provider<Clock> monotonicClockProvider;
    public final javax.inject.Provider<ClientHealthMetricsStore> clientHealthMetricsStoreProvider;

    /**
     * The parameters are raw Provider types and are stored without null checks. A null provider
     * fails only later, when get() calls it.
     */
    public CoreFactory(javax.inject.Provider applicationProvider, javax.inject.Provider backendRegistryProvider, javax.inject.Provider eventStoreProvider, SchedulingModule_WorkSchedulerFactory workSchedulerProvider, javax.inject.Provider executorProvider, javax.inject.Provider guardProvider, javax.inject.Provider clientHealthMetricsStoreProvider) {
        // The event-clock factory becomes the wall clock and the uptime-clock factory becomes the
        // monotonic clock. Each is read from its InstanceHolder singleton.
        TimeModule_EventClockFactory wallClockFactory = TimeModule_EventClockFactory.InstanceHolder.INSTANCE;
        TimeModule_UptimeClockFactory monotonicClockFactory = TimeModule_UptimeClockFactory.InstanceHolder.INSTANCE;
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

    /**
     * Java evaluates arguments left to right, so each call asks every provider exactly once, in
     * field order. Any side effects of the providers happen in that order.
     */
    @Override
    public final Object get() {
        // Both clock providers have the same type, so swapping wall and monotonic here would still
        // compile. Keep this order matching Uploader's constructor.
        return new Uploader(this.applicationProvider.get(), this.backendRegistryProvider.get(), this.eventStoreProvider.get(), this.workSchedulerProvider.get(), this.executorProvider.get(), this.guardProvider.get(), this.wallClockProvider.get(), this.monotonicClockProvider.get(), this.clientHealthMetricsStoreProvider.get());
    }
}
