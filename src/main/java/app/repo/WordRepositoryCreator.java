/*
 * Wraps WordRepository's construction as a one-argument Kotlin function for SingletonHolder. Each
 * invoke returns a new repository with its own LiveData fields.
 */
package app.repo;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constructor reference used by the singleton holder to build WordRepository.
 */
public final class WordRepositoryCreator extends FunctionReferenceImpl implements Function1 {
    public static final WordRepositoryCreator INSTANCE = new WordRepositoryCreator();

    public WordRepositoryCreator() {
        // The arity and signature only describe the reference; invoke builds the object directly.
        super(1, WordRepository.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a non-null Context, or the cast throws ClassCastException. The new
        // instance does not use it.
        Intrinsics.checkNotNullParameter((Context) p0, "p0");
        return new app.repo.WordRepository();
    }
}
