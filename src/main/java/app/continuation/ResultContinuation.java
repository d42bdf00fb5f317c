package app.continuation;

import kotlin.Function;
import kotlin.reflect.KCallable;

/**
 * Joins KCallable and Function under one result type R.
 */
public interface ResultContinuation<R> extends KCallable<R>, Function<R>  {
}
