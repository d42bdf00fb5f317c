/*
 * Holds four untyped slots whose meaning depends on which constructor ran: dependency providers,
 * from which get builds a JobContext; collection containers, or solver pools plus a variable
 * array; or an ad configuration, adapter and format that n uses to show an ad. Each reader casts
 * the slots to the types of one constructor, so reading them after a different constructor fails
 * with ClassCastException. ArrayLinkedVariables, for example, reads storageSupplier as the
 * SolverVariable array of the default kind.
 */
package app.solver;

import android.content.Context;
import android.util.SparseArray;

import b6.af0;
import b6.aj;
import b6.eu;
import b6.gf0;
import b6.qi;
import b6.uj0;
import b6.z91;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.zzdex;

import java.util.concurrent.Executor;

import app.tasks2.JobContext;
import app.tasks2.JobListener;

import x4.r_2;

public final class AdComponent implements Factory, uj0 {
    public Object executorSupplier;
    public Object clientSupplier;
    public Object configSupplier;
    public Object storageSupplier;

    /**
     * Keeps the providers as given; nothing is resolved until get runs.
     */
    public AdComponent(javax.inject.Provider executorSupplier, javax.inject.Provider clientSupplier, SchedulingModule_WorkSchedulerFactory configSupplier, javax.inject.Provider storageSupplier) {
        this.executorSupplier = executorSupplier;
        this.clientSupplier = clientSupplier;
        this.configSupplier = configSupplier;
        this.storageSupplier = storageSupplier;
    }

    /**
     * Each call resolves the four providers in argument order, and a provider that returns another
     * type fails its cast here rather than at construction.
     */
    @Override
    public final Object get() {
        // Every call builds a new JobContext from the current output of the four suppliers.
        return new JobContext((Executor) ((javax.inject.Provider) executorSupplier).get(), (EventStore) ((javax.inject.Provider) clientSupplier).get(), (JobListener) ((javax.inject.Provider) configSupplier).get(), (SynchronizationGuard) ((javax.inject.Provider) storageSupplier).get());
    }

    /**
     * Kind 1 builds collection containers. Any other kind builds the solver cache: three
     * SimplePool(256, 0) and a SolverVariable array of 32 indexed by variable id.
     */
    public AdComponent(int kind) {
        switch (kind) {
            case 1:
                executorSupplier = new androidx.collection.ArrayMap<>();
                clientSupplier = new SparseArray<>();
                configSupplier = new androidx.collection.LongSparseArray<>();
                storageSupplier = new androidx.collection.ArrayMap<>();
                break;
            default:
                executorSupplier = new SimplePool( 256, 0);
                clientSupplier = new SimplePool (256, 0);
                configSupplier = new SimplePool (256, 0);
                // ArrayLinkedVariables indexes this array directly by variable id, so ids must
                // stay below 32 while this array is in place.
                storageSupplier = new SolverVariable[32];
        }
    }

    @Override
    public final void n(boolean isMaxLevel, Context context, af0 target) throws zzdex {
        boolean shown;
        try {
            AdFormat bannerFormat = AdFormat.BANNER;
            // Ordinals 1, 2 and 6 each call a different adapter method with the context wrapped by
            // ObjectWrapper; any other ordinal leaves shown false.
            switch (((AdFormat) configSupplier).ordinal()) {
                case 1:
                    shown = ((eu) clientSupplier).e0(com.google.android.gms.dynamic.ObjectWrapper.wrap(context));
                    break;
                case 2:
                    shown = ((eu) clientSupplier).k1(com.google.android.gms.dynamic.ObjectWrapper.wrap(context));
                    break;
                case 6:
                    shown = ((eu) clientSupplier).h4(com.google.android.gms.dynamic.ObjectWrapper.wrap(context));
                    break;
                default:
                    shown = false;
            }
        } catch (Throwable th) {
            // Any Throwable from the adapter, runtime errors included, reaches the caller wrapped
            // in zzdex.
            throw new zzdex(th);
        }
        if (!shown) {
            // Unsupported format or the adapter did not show the ad
            throw new zzdex("Adapter failed to show.");
        }
        // The three-argument constructor sets this slot to null, so for that construction n
        // returns here after a successful show.
        if (storageSupplier == null) {
            return;
        }
        qi setting = aj.h1;
        // zza runs only when the setting read for aj.h1 is false and the config's Y field equals
        // 2.
        if (!(Boolean) r_2.d.c.a(setting) && ((z91) executorSupplier).Y == 2) {
            ((gf0) storageSupplier).zza();
        }
    }

    /**
     * For this construction, n reads the first slot as z91, the second as eu and the third as
     * AdFormat.
     */
    public AdComponent(z91 adConfig, eu adapter, AdFormat format) {
        storageSupplier = null;
        executorSupplier = adConfig;
        clientSupplier = adapter;
        configSupplier = format;
    }
}
