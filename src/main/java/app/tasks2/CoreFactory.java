package app.tasks2;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new BaseCollection and pulls a fresh value from every provider.
 */
public final class CoreFactory implements h4.b_2 {
    public final javax.inject.Provider<Context> applicationProvider;
    public final javax.inject.Provider<g4.e> configProvider;
    public final javax.inject.Provider<m4.d_2> storeProvider;
    public final javax.inject.Provider<JobListener> listenerProvider;
    public final javax.inject.Provider<Executor> executorProvider;
    public final javax.inject.Provider<n4.a_2> repositoryProvider;
    public final javax.inject.Provider<o4.a_2> wallClockProvider;
    public final javax.inject.Provider<o4.a_2> monotonicClockProvider;
    public final javax.inject.Provider<m4.c_2> databaseProvider;

    /**
     * The two clocks are not parameters. They are always the fixed factories below.
     */
    public CoreFactory(javax.inject.Provider applicationProvider, javax.inject.Provider configProvider, javax.inject.Provider storeProvider, k4.f_2 listenerProvider, javax.inject.Provider executorProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider databaseProvider) {
        o4.b_2 wallClockFactory = o4.b_2.a_2.a;
        o4.c_2 monotonicClockFactory = o4.c_2.a_2.a;
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
        this.wallClockProvider = wallClockFactory;
        this.monotonicClockProvider = monotonicClockFactory;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        // Both clock providers have the same type, so swapping wall and monotonic here would still
        // compile. Keep this order matching BaseCollection's constructor.
        return new BaseCollection(this.applicationProvider.get(), this.configProvider.get(), this.storeProvider.get(), this.listenerProvider.get(), this.executorProvider.get(), this.repositoryProvider.get(), this.wallClockProvider.get(), this.monotonicClockProvider.get(), this.databaseProvider.get());
    }
}
