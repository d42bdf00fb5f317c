package app.repo;

import android.content.Context;

import functions.SingleArgFunction;

import kotlinjvm.ConstructorReference;
import kotlinjvm.KotlinIntrinsics;

/**
 * Constructor reference used by the singleton holder to build ImportExportViewModel.
 */
public final class ImportExportViewModelCreator extends ConstructorReference implements SingleArgFunction {
    public static final ImportExportViewModelCreator INSTANCE = new ImportExportViewModelCreator();

    public ImportExportViewModelCreator() {
        super(ImportExportViewModel.class);
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a non-null Context, or the cast throws ClassCastException. The new
        // instance does not use it.
        KotlinIntrinsics.checkParameterNotNull((Context) p0, "p0");
        return new app.repo.ImportExportViewModel();
    }
}
