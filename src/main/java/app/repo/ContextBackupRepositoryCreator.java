package app.repo;

import android.content.Context;

import functions.SingleArgFunction;

import kotlinjvm.ConstructorReference;
import kotlinjvm.KotlinIntrinsics;

/**
 * Constructor reference used by the singleton holder to build ContextBackupRepository.
 */
public final class ContextBackupRepositoryCreator extends ConstructorReference implements SingleArgFunction {
    public static final ContextBackupRepositoryCreator INSTANCE = new ContextBackupRepositoryCreator();

    public ContextBackupRepositoryCreator() {
        super(ContextBackupRepository.class);
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        // A null or non-Context argument throws before any database work starts.
        KotlinIntrinsics.checkParameterNotNull(context, "p0");
        return new app.repo.ContextBackupRepository(context);
    }
}
