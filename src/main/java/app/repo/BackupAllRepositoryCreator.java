package app.repo;

import android.content.Context;

import functions.SingleArgFunction;

import kotlinjvm.ConstructorReference;
import kotlinjvm.KotlinIntrinsics;

/**
 * Constructor reference used by the singleton holder to build BackupAllRepository.
 */
public final class BackupAllRepositoryCreator extends ConstructorReference implements SingleArgFunction {
    public static final BackupAllRepositoryCreator INSTANCE = new BackupAllRepositoryCreator();

    public BackupAllRepositoryCreator() {
        super(BackupAllRepository.class);
    }

    @Override
    public final Object invoke(Object p0) {
        // A null or non-Context argument throws before the repository is built.
        KotlinIntrinsics.checkParameterNotNull((Context) p0, "p0");
        return new BackupAllRepository((Context) p0);
    }
}
