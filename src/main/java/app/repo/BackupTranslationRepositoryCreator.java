package app.repo;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constructor reference used by the singleton holder to build BackupTranslationRepository.
 */
public final class BackupTranslationRepositoryCreator extends FunctionReferenceImpl implements Function1 {
    public static final BackupTranslationRepositoryCreator INSTANCE = new BackupTranslationRepositoryCreator();

    public BackupTranslationRepositoryCreator() {
        super(1, BackupTranslationRepository.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // A null or non-Context argument throws before any database work starts.
        Intrinsics.checkNotNullParameter((Context) p0, "p0");
        return new BackupTranslationRepository((Context) p0);
    }
}
