/*
 * Wraps the ContextBackupRepository constructor as a one-argument function: invoke casts its
 * argument to Context, throws if it is null, and returns a new repository on every call, with no
 * caching here.
 */
package app.repo;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContextBackupRepositoryCreator extends FunctionReferenceImpl implements Function1 {
    public static final ContextBackupRepositoryCreator INSTANCE = new ContextBackupRepositoryCreator();

    public ContextBackupRepositoryCreator() {
        // Arity 1 and the JVM signature of the Context constructor describe the constructor being
        // referenced.
        super(1, ContextBackupRepository.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new app.repo.ContextBackupRepository(context);
    }
}
