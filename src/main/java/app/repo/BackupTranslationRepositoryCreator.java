package app.repo;

import android.content.Context;

import functions.SingleArgFunction;

import kotlinjvm.ConstructorReference;
import kotlinjvm.KotlinIntrinsics;

/**
 * Constructor reference used by the singleton holder to build BackupTranslationRepository.
 */
public final class BackupTranslationRepositoryCreator extends ConstructorReference implements SingleArgFunction {
    public static final BackupTranslationRepositoryCreator INSTANCE = new BackupTranslationRepositoryCreator();

    public BackupTranslationRepositoryCreator() {
        super(BackupTranslationRepository.class);
    }

    @Override
    public final Object invoke(Object p0) {
        // A null or non-Context argument throws before any database work starts.
        KotlinIntrinsics.checkParameterNotNull((Context) p0, "p0");
        return new BackupTranslationRepository((Context) p0);
    }
}
