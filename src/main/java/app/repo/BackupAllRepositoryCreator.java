/*
 * Wraps the BackupAllRepository constructor as a one-argument function: invoke casts its argument
 * to Context, rejects null, and builds a new repository on every call.
 */
package app.repo;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BackupAllRepositoryCreator extends FunctionReferenceImpl implements Function1 {
    public static final BackupAllRepositoryCreator INSTANCE = new BackupAllRepositoryCreator();

    public BackupAllRepositoryCreator() {
        // Arity 1 and the constructor's JVM signature describe the constructor being referenced.
        super(1, BackupAllRepository.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((Context) p0, "p0");
        return new BackupAllRepository((Context) p0);
    }
}
