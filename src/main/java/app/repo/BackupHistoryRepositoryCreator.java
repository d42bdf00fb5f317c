/*
 * Wraps the BackupHistoryRepository constructor as a one-argument Kotlin function, so
 * SingletonHolder can call it with an untyped Object.
 */
package app.repo;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constructor reference used by the singleton holder to build BackupHistoryRepository.
 */
public final class BackupHistoryRepositoryCreator extends FunctionReferenceImpl implements Function1 {
    public static final BackupHistoryRepositoryCreator INSTANCE = new BackupHistoryRepositoryCreator();

    public BackupHistoryRepositoryCreator() {
        // The arity of 1, the owner class, the name and the JVM signature only identify this
        // reference; they do not change what invoke builds.
        super(1, BackupHistoryRepository.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // A null or non-Context argument throws before any database work starts.
        Intrinsics.checkNotNullParameter((Context) p0, "p0");
        // Every call creates a new repository object, but all of them share the one Backup
        // database.
        return new BackupHistoryRepository((Context) p0);
    }
}
