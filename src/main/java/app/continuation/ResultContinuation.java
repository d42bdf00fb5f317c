package app.continuation;

import kotlin.Function;
import kotlin.reflect.KCallable;

/**
 * Joins ContinuationBase and a_2 under one result type R.
 */
public interface ResultContinuation<R> extends KCallable<R>, Function<R>  {
}
