/*
 * Double-checked lazy holder. Once set, the volatile field is read without locking. The
 * synchronized re-check keeps two racing first calls from both running the creator. The creator is
 * then set to null so it and what it captures can be collected, and arguments of later calls are
 * ignored.
 */
package singleton;

import kotlin.jvm.functions.Function1;

/**
 * Builds one instance lazily from the argument of the first call and returns it to every later
 * call.
 */
public class SingletonHolder<T, A> {
    private Function1<? super A, ? extends T> creator;
    private volatile T instance;

    public SingletonHolder(Function1<? super A, ? extends T> creator) {
        this.creator = creator;
    }

    public final T getInstance(A arg) {
        T existing = instance;
        if (existing != null) {
            return existing;
        }
        synchronized (this) {
            if (instance == null) {
                instance = creator.invoke(arg);
                creator = null;
            }
            return instance;
        }
    }

    public final T create(A arg) {
        return getInstance(arg);
    }
}
