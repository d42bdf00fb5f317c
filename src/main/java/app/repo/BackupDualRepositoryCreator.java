package app.repo;

import android.content.Context;

import functions.SingleArgFunction;

import kotlinjvm.ConstructorReference;
import kotlinjvm.KotlinIntrinsics;

/**
 * Constructor reference used by the singleton holder to build BackupDualRepository.
 */
public final class BackupDualRepositoryCreator extends ConstructorReference implements SingleArgFunction {
    public static final BackupDualRepositoryCreator INSTANCE = new BackupDualRepositoryCreator();

    public BackupDualRepositoryCreator() {
        super(BackupDualRepository.class);
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        // A null or non-Context argument throws before any database work starts.
        KotlinIntrinsics.checkParameterNotNull(context, "p0");
        return new app.repo.BackupDualRepository(context);
    }
}
